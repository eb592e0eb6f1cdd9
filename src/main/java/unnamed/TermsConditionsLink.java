/*
 * Clickable span in StartActivity's text that opens the terms and conditions page in a viewer app
 * through an ACTION_VIEW intent. The span's text is drawn underlined.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lanlevio.audio.converter.activity.StartActivity;

public final class TermsConditionsLink extends ClickableSpan {
    final StartActivity activity;

    public TermsConditionsLink(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher.example/terms-conditions.html"));
        this.activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // The super call applies the span's link styling; underline is then set explicitly
        // afterwards.
        super.updateDrawState(paint);
        paint.setUnderlineText(true);
    }
}
