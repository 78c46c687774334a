// Stand-in for Luban (image compression; not served by the registry): the members the code calls. It compresses
// for real: each picture is decoded at a power-of-two sample so that its longer side is at most 1280 px and
// written as JPEG (quality 60) into the target folder.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
  private static final int MAX_SIDE = 1280;

  private final Context context;
  private String targetDir;
  private final List<File> files = new ArrayList<>();

  private Luban(Context context) {
    this.context = context;
  }

  public static Luban with(Context context) {
    return new Luban(context);
  }

  public Luban setTargetDir(String targetDir) {
    this.targetDir = targetDir;
    return this;
  }

  public Luban load(File file) {
    files.add(file);
    return this;
  }

  public List<File> get() throws IOException {
    File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
    List<File> out = new ArrayList<>();
    for (File file : files) {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(file.getPath(), bounds);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
        options.inSampleSize *= 2;
      }
      Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
      if (bitmap == null) {
        throw new IOException("not a picture: " + file);
      }
      File target = new File(dir, System.nanoTime() + ".jpg");
      try (FileOutputStream stream = new FileOutputStream(target)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
      }
      out.add(target);
    }
    return out;
  }
}
