/*
 * Main-thread step that runs after MyVideoLoadTask fills fileModels. It picks the empty message or
 * the list based on the model count, tells the adapter the data changed, and dismisses the
 * activity's progress dialog.
 */
package unnamed;

import android.view.View;

final class MyVideoUiUpdateTask implements Runnable {
    final MyVideoLoadTask owner;

    MyVideoUiUpdateTask(MyVideoLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.activity.fileModels.size() == 0) {
            owner.activity.noFileMessage.setVisibility(View.VISIBLE);
            owner.activity.recyclerView.setVisibility(View.GONE);
        } else {
            owner.activity.noFileMessage.setVisibility(View.INVISIBLE);
            owner.activity.recyclerView.setVisibility(View.VISIBLE);
        }
        owner.activity.adapter.notifyDataSetChanged();
        owner.activity.progressDialog.dismiss();

    }
}
