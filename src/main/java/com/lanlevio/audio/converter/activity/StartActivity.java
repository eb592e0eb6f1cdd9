/*
 * Shows the start screen: its button is wired to StartContinueListener, and one sentence gets two
 * tappable spans backed by PrivacyPolicyLink and TermsConditionsLink.
 */
package com.lanlevio.audio.converter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlevio.audio.converter.R;

import unnamed.PrivacyPolicyLink;
import unnamed.StartContinueListener;
import unnamed.TermsConditionsLink;

public class StartActivity extends AppCompatActivity {
    public final String TAG = StartActivity.class.getName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.start_layout);

        findViewById(R.id.bt_start).setOnClickListener(new StartContinueListener(this));

//hyperlink text view
        TextView textView=findViewById(R.id.tv_pp);
        SpannableString spannableString=new SpannableString("By accepting Privacy Policy and Terms and Conditions");
        ClickableSpan clickableSpan=new PrivacyPolicyLink(this);
        ClickableSpan clickableSpan1 = new TermsConditionsLink(this);
        // Offsets index the literal text above and must change with it: 13 to 27 covers the 14
        // characters of "Privacy Policy", 32 to 52 the 20 of "Terms and Conditions", ending at the
        // string's length of 52.
        spannableString.setSpan(clickableSpan,13,27,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan1, 32,52,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // objects.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight, so a tapped link shows no highlight box.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
