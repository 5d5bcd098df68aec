/*
 * Countdown whose ticks, every 1000 ms, do nothing; when it ends it calls finishSplash on the
 * splash activity. With 3000 ms, for example, the splash finishes about three seconds after
 * start() is called.
 */
package ads;

import android.os.CountDownTimer;

import wps.wpa.wifi.network.security.wps.tester.ads.SplashActivity;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity splashActivity;

    public SplashTimer(SplashActivity splashActivity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onFinish() {
        this.splashActivity.finishSplash();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
