/*
 * Decodes a binary server reply into a status code, a list of attributes and an optional trailing
 * text Value, and builds URLs from the attribute with code 28. The channel constructor reads the
 * 8-byte head and the body itself. The two-step path instead calls setHead to store BodyLen, then
 * setBody to parse the body and set FillDone. Both paths share one body layout: a 4-byte attribute
 * count, an 8-byte header per attribute, the attribute bodies in header order, then leftover bytes
 * as Value.
 */
package com.altemex.edu.oraleval.sdk.sep15.privprotocol;

import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;
import com.altemex.edu.oraleval.sdk.sep15.utils.Utils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;

public class Response {

    private static final String TAG = "Server Response";

    /**
     * Parsed attributes in wire order; starts empty so the getters work before any body is parsed.
     */
    List<Attribute> _attrs = new ArrayList<Attribute>();
    /**
     * Stays null when no bytes are left after the attribute bodies.
     */
    public String Value;
    public int Code;
    /**
     * Set only at the end of setBody; the channel constructor leaves it false.
     */
    public boolean FillDone = false;


    public int BodyLen;


    /**
     * IOException for a head length the parser refuses, carrying that length into toString.
     */
    public static class NetworkHajackException extends IOException {
        private long _head;

        public NetworkHajackException(long len) {
            _head = len;
        }

        public String toString() {
            return super.toString() + "-unexpected length" + _head;
        }
    }


    public Response() {
    }


    /**
     * Reads until the full head and body are in; end of stream before either is complete raises
     * EOFException.
     */
    public Response(ReadableByteChannel ch) throws IOException {
        byte[] head = new byte[8];
        ByteBuffer pingbuf = ByteBuffer.wrap(head);
        // Loops like the body read below until all 8 head bytes arrive.
        while (pingbuf.hasRemaining()) {
            if (ch.read(pingbuf) < 0) {
                throw new EOFException("stream ended after " + pingbuf.position() + " of 8 head bytes");
            }
        }
        this.Code = Utils.IntfromByte(head, 0);
        int len = Utils.IntfromByte(head, 4);
        // A zero length leaves attributes empty and Value unset.
        if (len == 0) {
            LogBuffer.ONE.i(TAG, "response length 0. return");
            return;
        }
        // Negative lengths raise this IOException subtype, while 10485760 bytes or more raise an
        // unchecked exception.
        if (len < 0) {
            throw new NetworkHajackException(len);
        }
        if (len >= 10 * 1024 * 1024) {
            throw new RuntimeException("can not alloc too much bytes:" + len);
        }

        ByteBuffer buf = ByteBuffer.wrap(new byte[len]);
        LogBuffer.ONE.i(TAG, "to read " + len + " bytes for result");
        int cnt = 0;
        // read may return fewer bytes than asked, so counts are summed until the whole body is in
        // buf.
        do {
            int got = ch.read(buf);
            if (got < 0) {
                throw new EOFException("stream ended after " + cnt + " of " + len + " bytes");
            }
            cnt += got;
        } while (cnt < len);
        buf.rewind();
        int attrs = Utils.ReadInt(buf);
        // Each attribute header takes 8 bytes, so with 20 bytes left at most 2 attributes are
        // allowed.
        checkLength(attrs, buf.remaining() / 8);
        // len counts bytes not yet consumed, and what is left after headers and bodies becomes
        // Value.
        len -= 4;
        _attrs = new ArrayList<Attribute>(attrs);
        for (int i = 0; i < attrs; i++) {
            // Header: one code byte, three skipped bytes, then a 4-byte body length.
            byte code = buf.get();
            buf.get();
            buf.get();
            buf.get();
            int alen = Utils.ReadInt(buf);
            checkLength(alen, buf.remaining());
            len -= 8;

            Attribute a = new Attribute(alen);
            a.Code = code;
            _attrs.add(a);
        }

        // Each body byte is XORed with 0x40, then decoded with the platform default charset.
        for (Attribute a : _attrs) {
            checkLength(a.getBodyLength(), buf.remaining());
            byte[] tmpbodybuf = new byte[a.getBodyLength()];
            buf.get(tmpbodybuf, 0, a.getBodyLength());
            len -= a.getBodyLength();
            for (int i = 0; i < a.getBodyLength(); i++) {
                tmpbodybuf[i] = (byte) (((int) (tmpbodybuf[i])) ^ 0x40);
            }
            a.Value = new String(tmpbodybuf);
        }
        // Example: len 30 with two bodies of 3 and 4 bytes leaves 30 - 4 - 16 - 7 = 3 bytes for
        // Value.
        if (len > 0) {
            byte[] value = new byte[len];
            buf.get(value, 0, len);
            int vlen = 0;
            // Bytes are XORed with 1 up to the first raw byte of 0 or 1, which ends the value;
            // later bytes are dropped.
            for (int i = 0; i < len; i++) {
                if ((value[i] == 0) || (value[i] == 1))
                    break;
                int tmp = (int) (value[i]);
                tmp = tmp ^ 1;
                value[i] = (byte) (tmp);
                vlen++;
            }
            this.Value = new String(value, 0, vlen);
        }
    }

    public Attribute[] getAttributes() {
        return _attrs.toArray(new Attribute[0]);
    }

    /**
     * Throws BufferUnderflowException for a negative n or one above available, before any read
     * past the end.
     */
    private static void checkLength(int n, int available) {
        if (n < 0 || n > available) {
            throw new BufferUnderflowException();
        }
    }

    /**
     * str format: three colon-separated parts, placed into the URL in reverse order.
     */

    static public String getMp3URL(String str){
        // Example: "a:b:c" fills the placeholders as c, b, a; extra parts are ignored, and null or
        // fewer than three parts returns null via the catch.
        try{
            String[] tmp = str.split(":");
            String formatURL = "https://audio-eval.example/WebAudio-1.0-SNAPSHOT/audio/play/%s/%s/%s";
            String url = String.format(formatURL,tmp[2],tmp[1],tmp[0]);
            return url;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * str format: three colon-separated parts, placed into the URL in reverse order.
     */
    static public String getResultURL(String str){
        try{
            String[] tmp = str.split(":");
            String formatURL = "http://audio-eval.example:9088/WebAudio-1.0-SNAPSHOT/result/%s/%s/%s";
            String url = String.format(formatURL,tmp[2],tmp[1],tmp[0]);
            return url;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Uses only the first attribute with code 28; a null Value there ends the search with null.
     */
    public String getMp3URL() {
        if (_attrs != null) {
            for (Attribute a : _attrs) {
                if (a.Code == 28) {
                    if (a.Value != null) {
                        return getMp3URL(a.Value);
                    }
                    break;
                }
            }
        }
        return null;
    }

    public String getResultURL() {
        if (_attrs != null) {
            for (Attribute a : _attrs) {
                if (a.Code == 28) {
                    if (a.Value != null) {
                        return getResultURL(a.Value);
                    }
                    break;
                }
            }
        }
        return null;
    }

    public void setHead(byte[] head) throws  NetworkHajackException{
        this.Code = Utils.IntfromByte(head, 0);
        this.BodyLen = Utils.IntfromByte(head, 4);
        // The exception carries all head bytes packed little-endian into a long, byte 0 lowest,
        // not BodyLen alone.
        if (BodyLen ==0||BodyLen >= 10 * 1024 * 1024){
            long len=0;
            for (int i=0; i<head.length; ++i){
                long l = (long)(head[i]&0xFF);
                long t = l<<(8*i);
                len += t;
            }
            throw new NetworkHajackException(len);
        }
    }

    /**
     * Needs setHead first, because BodyLen from there is the byte budget for the trailing Value.
     */
    public void setBody(byte[] body) {
        int len = this.BodyLen;
        ByteBuffer buf = ByteBuffer.wrap(body);

        LogBuffer.ONE.i(TAG, "to read " + len + " bytes for result");
        int attrs = Utils.ReadInt(buf);
        checkLength(attrs, buf.remaining() / 8);
        len -= 4;
        _attrs = new ArrayList<Attribute>(attrs);
        for (int i = 0; i < attrs; i++) {
            byte code = buf.get();
            buf.get();
            buf.get();
            buf.get();
            int alen = Utils.ReadInt(buf);
            checkLength(alen, buf.remaining());
            len -= 8;

            Attribute a = new Attribute(alen);
            a.Code = code;
            _attrs.add(a);
        }

        for (Attribute a : _attrs) {
            checkLength(a.getBodyLength(), buf.remaining());
            byte[] tmpbodybuf = new byte[a.getBodyLength()];
            buf.get(tmpbodybuf, 0, a.getBodyLength());
            len -= a.getBodyLength();
            for (int i = 0; i < a.getBodyLength(); i++) {
                tmpbodybuf[i] = (byte) (((int) (tmpbodybuf[i])) ^ 0x40);
            }
            a.Value = new String(tmpbodybuf);
        }
        if (len > 0) {
            byte[] value = new byte[len];
            buf.get(value, 0, len);
            int vlen = 0;
            for (int i = 0; i < len; i++) {
                if ((value[i] == 0) || (value[i] == 1))
                    break;
                int tmp = (int) (value[i]);
                tmp = tmp ^ 1;
                value[i] = (byte) (tmp);
                vlen++;
            }
            this.Value = new String(value, 0, vlen);
        }
        this.FillDone = true;
    }
}
