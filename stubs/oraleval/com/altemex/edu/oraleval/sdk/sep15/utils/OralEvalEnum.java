// Stand-in for the oral-evaluation SDK (com.altemex.edu.oraleval.sdk.sep15): the scoring mode
// chosen for a session, written into the result as its evalType.
package com.altemex.edu.oraleval.sdk.sep15.utils;

public enum OralEvalEnum {
    OnlineUS,
    OnlineCH
}
