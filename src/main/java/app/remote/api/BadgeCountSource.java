/*
 * Exposes a badge count as MutableLiveData that callers may both observe and set.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

public interface BadgeCountSource {
    MutableLiveData<Integer> getBadgeCount();
}
