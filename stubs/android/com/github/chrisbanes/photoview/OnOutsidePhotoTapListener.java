// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by the registry): a tap on the view
// outside the shown image.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
  void onOutsidePhotoTap(ImageView imageView);
}
