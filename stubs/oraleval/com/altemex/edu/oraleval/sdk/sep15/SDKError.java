// Stand-in for the oral-evaluation SDK (com.altemex.edu.oraleval.sdk.sep15): what went wrong in a
// session.
package com.altemex.edu.oraleval.sdk.sep15;

public class SDKError {
    /** The recorder could not be opened (no permission, or in use). */
    public static final int RECORDER_UNAVAILABLE = 1;
    /** Reading from the recorder failed. */
    public static final int RECORDER_READ_FAILED = 2;
    /** The recording could not be saved. */
    public static final int SAVE_FAILED = 3;

    public final int errno;
    public final String description;

    public SDKError(int errno, String description) {
        this.errno = errno;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SDKError{errno=" + errno + ", " + description + '}';
    }
}
