package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows a placeholder on the target view and forwards loaded bitmaps to PicassoDrawable.setBitmap;
 * the callback is dropped in cancel().
 */
final class x extends Action<ImageView>
{
  Callback callback;

  x(Picasso picasso, ImageView imageView, Request request, int first, int second, int third, Drawable drawable, String key, Object tag, Callback callback, boolean flag)
  {
    super(picasso, imageView, request, first, second, third, drawable, key, tag, flag);
    this.callback = callback;
  }

  @Override
  public final void error()
  {
    ImageView imageView = (ImageView)this.target.get();
    if (imageView != null)
    {
      // A resource id of 0 means none is set, so the error drawable is the fallback; with neither, the
      // view is left unchanged.
      if (this.errorResId != 0)
        imageView.setImageResource(this.errorResId);
      else if (this.errorDrawable != null)
        imageView.setImageDrawable(this.errorDrawable);
    }
  }

  @Override
  final void cancel()
  {
    super.cancel();
    if (this.callback != null)
      this.callback = null;
  }

  @Override
  public final void complete(Bitmap bitmap, Picasso.LoadedFrom source)
  {
    // A null bitmap is never a valid completion; it fails loudly instead of leaving the view
    // unchanged.
    if (bitmap == null)
      throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", new Object[] { this }));
    ImageView imageView = (ImageView)this.target.get();
    if (imageView != null)
    {
      Context context = this.picasso.context;
      boolean enabled = this.picasso.indicatorsEnabled;
      PicassoDrawable.setBitmap(imageView, context, bitmap, source, this.noFade, enabled);
      return;
    }
  }
}
