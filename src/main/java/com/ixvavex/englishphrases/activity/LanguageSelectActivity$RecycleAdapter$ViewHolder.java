/*
 * Row holder for the language list. ButterKnife binds the flag image and the language-name text
 * from the inflated row view, and the holder keeps the adapter that created it.
 */
package com.ixvavex.englishphrases.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavex.englishphrases.R;

public class LanguageSelectActivity$RecycleAdapter$ViewHolder extends RecyclerView.ViewHolder
{

  @BindView(R.id.imv_flag)
  ImageView imvFlag;

  @BindView(R.id.tv_language_name)
  TextView mTvLanguageName;
  /**
   * Set once, in the constructor, to the adapter whose onCreateViewHolder built this row.
   */
  final LanguageSelectActivity$RecycleAdapter recycleAdapter;

  public LanguageSelectActivity$RecycleAdapter$ViewHolder(LanguageSelectActivity$RecycleAdapter adapter, View view)
  {
    super(view);
    this.recycleAdapter = adapter;
    ButterKnife.bind(this, view);
  }
}
