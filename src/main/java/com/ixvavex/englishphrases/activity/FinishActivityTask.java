/*
 * Runnable that finishes the given DismissKeyguardActivity when it runs, so closing it can be
 * posted for later.
 */
package com.ixvavex.englishphrases.activity;

final class FinishActivityTask implements Runnable {
    final DismissKeyguardActivity activity;

    FinishActivityTask(DismissKeyguardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
