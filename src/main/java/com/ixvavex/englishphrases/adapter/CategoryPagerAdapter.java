/*
 * Two-page adapter for the main ViewPager. Page titles are the TranslationUtils strings for
 * "phrases" and "vocab", read once in the constructor. Page 0 is CategoryFragment.newInstance(1)
 * and page 1 is CategoryFragment.newInstance(2).
 */
package com.ixvavex.englishphrases.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvavex.englishphrases.fragment.CategoryFragment;
import com.ixvavex.englishphrases.utils.TranslationUtils;

public final class CategoryPagerAdapter extends FragmentPagerAdapter
{
  private Context context;
  private String[] titles = new String[2];

  public CategoryPagerAdapter(FragmentManager fragmentManager, Context context)
  {
    super(fragmentManager);
    this.context = context;
    this.titles[0] = TranslationUtils.getTranslation(context, "phrases");
    this.titles[1] = TranslationUtils.getTranslation(context, "vocab");
  }

  @Override
  public final int getCount()
  {
    // The count comes from the fixed two-slot titles array, so it is always 2, matching the two
    // positions getItem handles.
    return this.titles.length;
  }

  @Override
  public final Fragment getItem(int position)
  {
    CategoryFragment fragment;
    switch (position)
    {
    case 0:
      fragment = CategoryFragment.newInstance(1);
      break;
    case 1:
      fragment = CategoryFragment.newInstance(2);
      break;
    default:
      fragment = null;
      break;
    }
    return fragment;
  }

  @Override
  public final CharSequence getPageTitle(int position)
  {
    // Only positions 0 and 1 are valid here; any other index throws
    // ArrayIndexOutOfBoundsException.
    return this.titles[position];
  }
}
