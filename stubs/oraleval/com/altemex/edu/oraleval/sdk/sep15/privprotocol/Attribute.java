// Stand-in for the oral-evaluation SDK (com.altemex.edu.oraleval.sdk.sep15): one attribute of a
// server reply (see Response): its code, the length of its body and the decoded body.
package com.altemex.edu.oraleval.sdk.sep15.privprotocol;

public class Attribute {
    public byte Code;
    public String Value;
    private final int bodyLength;

    public Attribute(int bodyLength) {
        this.bodyLength = bodyLength;
    }

    public int getBodyLength() {
        return bodyLength;
    }
}
