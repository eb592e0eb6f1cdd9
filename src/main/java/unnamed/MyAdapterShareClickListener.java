package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanlevio.audio.converter.myadapter.MyAdapter;
import com.lanlevio.audio.converter.view.FileInfoModel;

import java.io.File;

public final class MyAdapterShareClickListener implements View.OnClickListener{

    final MyAdapter adapter;
    final FileInfoModel model;
    public MyAdapterShareClickListener(MyAdapter adapter,FileInfoModel model){
      this.adapter = adapter;
      this.model = model;
    }

    @Override
    public final void onClick(View view) {
        File file = new File(model.getFilePath());
        Intent theIntent = new Intent(Intent.ACTION_SEND);
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            theIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Log.e("path",file.getPath());
            contentUri = FileProvider.getUriForFile(this.adapter.context
                    , this.adapter.context.getPackageName() + ".provider"
                    , file);

        } else{
            contentUri =  Uri.parse("file://" + file.getPath());
        }
        theIntent.setType("video/*");
        theIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        this.adapter.context.startActivity(Intent.createChooser(theIntent, "Share this video"));
    }
}
