/*
 * Wraps a MultipartBody and passes its length and type through unchanged. The bytes are written
 * through a forwarding sink that counts them. After each write it reports the running count and
 * the body length to a ProgressUploadCallback.
 */
package com.hb.utilsactivitylibrary.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

class ProgressRequestBody extends RequestBody {


    private ProgressUploadCallback callback;
    private MultipartBody mBody;
    /**
     * This count restarts from zero at the start of every writeTo call on this instance. The percent argument is
     * always passed as 0.
     */
    private long mCurrentLength;

    ProgressRequestBody(MultipartBody body, ProgressUploadCallback progressUploadCallback) {
        mBody = body;
        callback = progressUploadCallback;
    }

    @Override
    public long contentLength() throws IOException {
        return mBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return mBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        mCurrentLength = 0;

        ForwardingSink countingSink = new ForwardingSink(sink) {
            // Computed once for each writeTo call, as the total to report against.
            final long totalLength = contentLength();

            @Override
            public void write(Buffer source, long byteCount) throws IOException {

                // The callback runs before the bytes are forwarded, on whatever thread is writing
                // the body.
                mCurrentLength += byteCount;
                if (null != callback) {
                    callback.onProgressChanged(mCurrentLength, totalLength, 0);
                }
                super.write(source, byteCount);
            }
        };
        // The multipart writer fills this buffer, which passes data to the counting sink in
        // chunks, so progress grows in steps rather than byte by byte.
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        mBody.writeTo(bufferedSink);
        // 必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }


}
