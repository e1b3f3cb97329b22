/*
 * Shows a fragment in R.id.fragment_view by back-stack name. If an entry with that name is on the
 * back stack, it pops back to it. Otherwise it creates the class reflectively and commits a
 * replacement recorded under that name.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixvavex.englishphrases.R;

public class BaseFragment extends Fragment {
    public final void replaceFragment(Class fragmentClass, String name) {
        try {
            FragmentManager manager = this.getFragmentManager();
            // Flags 0 keep the named entry itself and pop only the entries above it.
            if (!manager.popBackStackImmediate(name, 0)) {
                // newInstance needs a public no-argument constructor; any failure here is printed
                // and nothing is shown.
                Fragment newFragment = (Fragment) fragmentClass.newInstance();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fragment_view, newFragment).addToBackStack(name);
                transaction.commit();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
