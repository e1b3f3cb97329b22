package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows a placeholder on the target view and forwards loaded bitmaps to ar.a; the callback m is
 * dropped in b().
 */
final class x extends a
{
  m m;

  x(ah picasso, ImageView imageView, au request, int first, int second, int third, Drawable drawable, String key, Object tag, m callback, boolean flag)
  {
    super(picasso, imageView, request, first, second, third, drawable, key, tag, flag);
    this.m = callback;
  }

  @Override
  public final void a()
  {
    ImageView imageView = (ImageView)this.c.get();
    if (imageView != null)
    {
      // A resource id of 0 means none is set, so the drawable h is the fallback; with neither, the
      // view is left unchanged.
      if (this.g != 0)
        imageView.setImageResource(this.g);
      else if (this.h != null)
        imageView.setImageDrawable(this.h);
    }
  }

  @Override
  final void b()
  {
    super.b();
    if (this.m != null)
      this.m = null;
  }

  @Override
  public final void a(Bitmap bitmap, an source)
  {
    // A null bitmap is never a valid completion; it fails loudly instead of leaving the view
    // unchanged.
    if (bitmap == null)
      throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", new Object[] { this }));
    ImageView imageView = (ImageView)this.c.get();
    if (imageView != null)
    {
      Context context = this.a.e;
      boolean enabled = this.a.m;
      ar.a(imageView, context, bitmap, source, this.d, enabled);
      return;
    }
  }
}
