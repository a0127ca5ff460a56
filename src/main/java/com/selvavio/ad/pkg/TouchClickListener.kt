/*
 * Turns touches on a View into click callbacks that carry a ClickInfo, and reads download rows
 * from a Cursor. With touchClick set, the callback fires on ACTION_DOWN with the down point copied
 * as the up point; otherwise it fires on ACTION_UP after the up point is filled in. One ClickInfo
 * instance is reset on each down and handed to the callback, so its fields change with the next
 * gesture. CursorReader is a nested class with no tie to the listener; it maps the cursor's
 * current row into a DownloadTask.
 */
package com.selvavio.ad.pkg

import android.database.Cursor
import android.view.MotionEvent
import android.view.View

class TouchClickListener : View.OnTouchListener {

    /**
     * Reused across gestures; onTouch resets it instead of creating a new one.
     */
    var clickInfo: ClickInfo = ClickInfo()
    /**
     * Chooses whether the click fires on press (true) or on release (false).
     */
    var touchClick: Boolean = false
    var clickListener: ((clickInfo: ClickInfo) -> Unit)? = null
    /**
     * Used only to log how long the press lasted.
     */
    var touchDownTime = 0L

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null || event == null) return false
        try {
            // event.action is compared unmasked, so multi-touch pointer events, moves and cancels
            // fall through with no effect; a cancelled gesture never fires the callback.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Logger2.log("touch listener down tc=" + touchClick)
                    // Clears the previous gesture's data before the new down point is written.
                    clickInfo.reset()
                    touchDownTime = System.currentTimeMillis()
                    clickInfo.downX = event.x
                    clickInfo.downY = event.y
                    clickInfo.downTime = System.currentTimeMillis()
                    // In press mode, the up point equals the down point and the callback fires
                    // immediately.
                    if (touchClick) {
                        clickInfo.upX = event.x
                        clickInfo.upY = event.y
                        clickListener?.invoke(clickInfo)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    Logger2.log("touch listener up tc=" + touchClick + ", cost=" + (System.currentTimeMillis() - touchDownTime))
                    clickInfo.upX = event.x
                    clickInfo.upY = event.y
                    // In press mode, the click already fired on down, so the release only updates
                    // the coordinates.
                    if (!touchClick) {
                        clickListener?.invoke(clickInfo)
                    }
                }
            }
        } catch (e: Throwable) {
            Logger2.log(e)
        }
        // Returns true for every non-null event, so the view consumes the gesture and its own
        // click handling does not see it.
        return true
    }

    class CursorReader {

        /**
         * 读取游标中的当前行数据
         */
        fun readRecord(cursor: Cursor): DownloadTask {
            // Each column is looked up by name; SQL NULL becomes empty for strings and 0 for
            // numbers, except for status.
            val entity = DownloadTask()

            var index = cursor.getColumnIndex("downloadId")
            entity.downloadId = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
            index = cursor.getColumnIndex("downloadUrl")
            entity.downloadUrl = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
            index = cursor.getColumnIndex("appPkgName")
            entity.appPkgName = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
            index = cursor.getColumnIndex("appVersion")
            entity.appVersion = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
            index = cursor.getColumnIndex("appName")
            entity.appName = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
            index = cursor.getColumnIndex("appIcon")
            entity.appIcon = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
            index = cursor.getColumnIndex("destFilePath")
            entity.destFilePath = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
            index = cursor.getColumnIndex("status")
            // A null status defaults to 1, not to 0 like the other numeric columns.
            entity.status = (if (cursor.isNull(index)) null else cursor.getInt(index)) ?: 1
            index = cursor.getColumnIndex("downloadedBytes")
            entity.downloadedBytes = (if (cursor.isNull(index)) null else cursor.getLong(index)) ?: 0L
            index = cursor.getColumnIndex("totalBytes")
            entity.totalBytes = (if (cursor.isNull(index)) null else cursor.getLong(index)) ?: 0L
            index = cursor.getColumnIndex("createTime")
            entity.createTime = (if (cursor.isNull(index)) null else cursor.getLong(index)) ?: 0L
            index = cursor.getColumnIndex("lastModified")
            entity.lastModified = (if (cursor.isNull(index)) null else cursor.getLong(index)) ?: 0L
            index = cursor.getColumnIndex("checksum")
            entity.checksum = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
            index = cursor.getColumnIndex("priority")
            entity.priority = (if (cursor.isNull(index)) null else cursor.getInt(index)) ?: 0
            index = cursor.getColumnIndex("retryCount")
            entity.retryCount = (if (cursor.isNull(index)) null else cursor.getInt(index)) ?: 0
            index = cursor.getColumnIndex("allowNetType")
            entity.allowNetType = (if (cursor.isNull(index)) null else cursor.getInt(index)) ?: 0
            index = cursor.getColumnIndex("notificationId")
            entity.notificationId = (if (cursor.isNull(index)) null else cursor.getInt(index)) ?: 0
            index = cursor.getColumnIndex("requestId")
            entity.requestId = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
            index = cursor.getColumnIndex("suffixType")
            entity.suffixType = (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""

            return entity
        }
    }
}
