// Stand-in for the Hyphenate push SDK's push configuration: the push-platform base a only takes it as a parameter.
package com.hyphenate.push;

public class EMPushConfig {
}
