/*
 * Shows the splash layout, then opens LaunchActivity and finishes itself once a one-step countdown
 * with a 1000 ms interval reports 0 remaining. destoryData cancels the countdown if the screen is
 * torn down first.
 */
package com.jalvatia.procurement.activity.login;

import android.content.Intent;
import android.os.Bundle;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.utils.TimeCountDownHelper;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends WDActivity {

    private TimeCountDownHelper mTimeCountDownHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mTimeCountDownHelper = new TimeCountDownHelper();
        mTimeCountDownHelper
                .countInterval(1000l)
                .timeUnit(TimeUnit.MILLISECONDS)
                .timeSpan(1)
                .listener(new TimeCountDownHelper.TimeCountListener() {

                    @Override
                    public void onTimeCountDown(long retimeSpan) {
                        // Ticks with a non-zero remaining value are ignored. Only 0 triggers the
                        // move to LaunchActivity.
                        if(retimeSpan == 0){
                            Intent intent = new Intent(SplashActivity.this,LaunchActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }).start();

    }

    @Override
    protected void destoryData() {
        // The null check covers teardown that happens before initView has run.
        if (mTimeCountDownHelper != null) {
            mTimeCountDownHelper.cancel();
        }
    }
}
