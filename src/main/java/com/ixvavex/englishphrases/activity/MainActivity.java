/*
 * Home screen. It sets up the toolbar, a ViewPager of category pages from CategoryPagerAdapter
 * linked to a TabLayout, and a floating button handled by MainButtonClickListener. It then starts
 * NewVersionActivity. onNewIntent calls setupViewPager again, so the adapter, and with it the
 * translated tab titles, are built anew when the running activity receives a new intent.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.adapter.CategoryPagerAdapter;

public class MainActivity extends BaseActivity
{
  int index = 0;

  private void setupViewPager()
  {
    ViewPager viewPager = findViewById(R.id.view_pager);
    viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), this));
    TabLayout tabLayout = findViewById(R.id.tab_layout);
    tabLayout.removeAllTabs();
    tabLayout.addTab(tabLayout.newTab());
    tabLayout.addTab(tabLayout.newTab());
    // Links the tabs to the pager, so the tabs follow the adapter's pages and use its getPageTitle
    // strings.
    tabLayout.setupWithViewPager(viewPager);
    findViewById(R.id.fab).setOnClickListener(new MainButtonClickListener(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    setSupportActionBar(findViewById(R.id.toolbar));
    setupViewPager();
    setTitle(R.string.app_name);
    // This runs on every onCreate, including re-creation after a configuration change such as
    // rotation, so NewVersionActivity is started each of those times.
    openNewVersion();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.main, menu);
    // Returning true lets the inflated menu be displayed.
    return true;
  }

  final void openNewVersion()
  {
    startActivity(new Intent(this, NewVersionActivity.class));
  }

  @Override
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    setupViewPager();
  }

  @Override
  public void onBackPressed()
  {
    DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
    // With the drawer open, back closes it and stops there. Otherwise the default back handling runs.
    if (drawerLayout.isDrawerOpen(GravityCompat.START))
    {
      drawerLayout.closeDrawer(GravityCompat.START);
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onStart()
  {
    super.onStart();
  }

  @Override
  protected void onStop()
  {
    super.onStop();
  }
}
