/*
 * Main-thread follow-up to ProcessingLoadTask. With no models it shows "No Preview Available" and
 * hides the shadow, after-convert and before-convert views; otherwise it only makes the message
 * INVISIBLE. The progress dialog is dismissed in both cases.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.R;

final class ProcessingUiUpdateTask implements Runnable {
    final ProcessingLoadTask owner;

    ProcessingUiUpdateTask(ProcessingLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.activity.fileModels.size() == 0) {
            owner.activity.noFileMessage.setText("No Preview Available");
            owner.activity.noFileMessage.setVisibility(View.VISIBLE);
            owner.activity.findViewById(R.id.shadow_viewabout).setVisibility(View.GONE);
            owner.activity.afterConvertView.setVisibility(View.GONE);
            owner.activity.beforeConvertView.setVisibility(View.GONE);

        } else {
            // Views hidden in the empty branch are not made visible again here.
            owner.activity.noFileMessage.setVisibility(View.INVISIBLE);
        }
        owner.activity.progressDialog.dismiss();

    }
}
