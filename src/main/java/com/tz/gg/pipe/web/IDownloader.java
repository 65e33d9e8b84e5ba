/*
 * An ARouter provider contract for starting a download from a URL. It also declares DownloadTask,
 * an immutable pair of task id and URL whose equality, hash and text form all depend on both
 * fields.
 */
package com.tz.gg.pipe.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.internal.Intrinsics;

public interface IDownloader extends  IProvider{

    public final class DownloadTask {

        public DownloadTask(int taskId, String url) {
            this.taskId = taskId;
            this.url = url;
        }

        public final int getTaskId() {
            return this.taskId;
        }

        public final String getUrl() {
            return this.url;
        }

        /**
         * Equal when both are the same reference, or when both are DownloadTasks with equal taskId
         * and url. Intrinsics.areEqual treats two null urls as equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DownloadTask) {
                    DownloadTask task = (DownloadTask)other;
                    if (this.taskId == task.taskId && Intrinsics.areEqual(this.url, task.url)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // The hash is taskId * 31 + url hash, where a null url counts as 0. Example: taskId 2
            // with a null url gives 62.
            int result = this.taskId;
            String url = this.url;
            int base = result * 31;
            result = url != null ? url.hashCode() : 0;
            return base + result;
        }

        public String toString() {
            // Decoded labels are interleaved with taskId and url.
            return StringDecoderB.decode(new byte[]{}, 80) + this.taskId + StringDecoderB.decode(new byte[]{}, 100) + this.url + StringDecoderA.decode(new byte[]{}, 27);
        }
        public final int taskId;

        public final String url;
    }


    void download(String url);
}
