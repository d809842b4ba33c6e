// Stand-in for the Hyphenate push SDK's push type: the push-platform base a only names it as a return type.
package com.hyphenate.push;

public class EMPushType {
}
