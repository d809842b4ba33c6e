// Stand-in for codbking DatePickDialog's OnChangeLisener (library not served; the spelling is the library's): told of each change of the date.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {

    void onChanged(Date date);
}
