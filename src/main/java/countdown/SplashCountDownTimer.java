package countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * The 5-second countdown on the splash ad: shows the seconds left in the text view and tells
 * onValueChangeListener each new value, ending with 0.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final TextView textView;
    public Function1<Integer, ?> onValueChangeListener;

    public SplashCountDownTimer(TextView textView) {
        super(5000L, 1000L);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        show((int) ((millisUntilFinished + 999L) / 1000L));
    }

    @Override
    public void onFinish() {
        show(0);
    }

    private void show(int seconds) {
        if (textView != null) {
            textView.setText(String.valueOf(seconds));
        }
        if (onValueChangeListener != null) {
            onValueChangeListener.invoke(seconds);
        }
    }
}
