/*
 * RecyclerView adapter over the codes in the user_language_values array. Each row shows the
 * language's name written in that language, plus a flag image that Picasso loads from the app's
 * assets. Rows are inflated from language_select_item and wrapped in the ViewHolder, and
 * onBindViewHolder then fills its ButterKnife fields. Every bind also installs a
 * LanguageItemClickListener that holds the adapter, the holder and the position.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ixvavex.englishphrases.R;

import java.util.Locale;

public final class LanguageSelectActivity$RecycleAdapter extends RecyclerView.Adapter
{
  final LanguageSelectActivity activity;
  Context context;
  String[] languages;
  /**
   * Starts at -1, which matches no position, so no row is highlighted until this value is changed.
   */
  int selectedPosition = -1;
  View view;

  public LanguageSelectActivity$RecycleAdapter(LanguageSelectActivity activity, Context context)
  {
    this.activity = activity;
    this.context = context;
    this.languages = context.getResources().getStringArray(R.array.user_language_values);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_select_item, parent, false);
    return new LanguageSelectActivity$RecycleAdapter$ViewHolder(this, itemView);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    LanguageSelectActivity$RecycleAdapter$ViewHolder holder = (LanguageSelectActivity$RecycleAdapter$ViewHolder)viewHolder;
    Locale locale = new Locale(this.languages[position]);
    String displayLanguage = locale.getDisplayLanguage(locale);
    String path = "file:///android_asset/flags/" + this.languages[position] + ".png";
    Log.d("__lang", path);
    Picasso picasso = Picasso.with(this.context);
    RequestCreator request;
    if (path == null)
    {
      request = picasso.load((Uri)null);
    }
    else
    {
      if (path.trim().length() == 0)
        throw new IllegalArgumentException("Path must not be empty.");
      Uri uri = Uri.parse(path);
      request = picasso.load(uri);
    }
    // With a null callback, nothing is reported when the image loads or fails to load.
    request.into(holder.imvFlag, null);
    holder.mTvLanguageName.setText(displayLanguage);
    // Both branches set the background because rows are recycled. Without the else, a reused row
    // would keep an old highlight.
    if (this.selectedPosition == position)
      holder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.selected_bg));
    else
      holder.itemView.setBackgroundColor(Color.TRANSPARENT);
    // A fresh listener is set on every bind so that it carries this bind's position rather than
    // the one a recycled row had before.
    holder.itemView.setOnClickListener(new LanguageItemClickListener(this, holder, position));
  }

  @Override
  public final int getItemCount()
  {
    // One row per entry in the language array.
    return this.languages.length;
  }
}
