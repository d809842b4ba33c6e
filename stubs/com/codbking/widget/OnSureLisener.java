// Stand-in for codbking DatePickDialog's OnSureLisener (library not served; the spelling is the library's): gets the chosen date.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {

    void onSure(Date date);
}
