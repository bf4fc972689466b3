/*
 * Common read view of progress: a completion flag plus completed and total counts.
 */
package com.ralmevex.gt.model.progress;

public interface ProgressInfo {

    boolean is_completed();

    int getCompleted();

    int getTotal();
}
