/*
 * Writes to android.util.Log at five levels, but only after setEnabled(true); until then every
 * call is dropped. All public methods go through printLog, and the class's simple name is the tag
 * when none is given. Messages longer than 4000 characters are wrapped in BEGIN and END marker
 * lines and sent as consecutive chunks of up to 4000 characters at the same level, so no single
 * Log call exceeds that size.
 */
package com.evnevo.app.utils

import android.util.Log

object Logger {

    private val TAG = Logger::class.java.simpleName
    /**
     * Checked on every printLog call; it stays false until setEnabled(true).
     */
    private var enabled = false

    /**
     * Chunk size for long messages. A message of exactly this length is logged in one call.
     */
    private const val MAX_LOG_LENGTH = 4000
    private const val BEGIN_LINE = "---------------------------------BEGIN-------------------------------------------------------------------------------"
    private const val END_LINE = "----------------------------------END-------------------------------------------------------------------------------"

    private const val LEVEL_VERBOSE = "V"
    private const val LEVEL_DEBUG = "D"
    private const val LEVEL_INFO = "I"
    private const val LEVEL_WARN = "W"
    private const val LEVEL_ERROR = "E"


    /**
     * log.
     * Use the format of Log.x();
     * Compile different keyword for the differrent level try to solve the longcat issue.
     *
     * @param tag  A tag like DEBUG keyword.
     * @param msg  A message for display.
     * @param type A type for select which level of log display.
     */
    private fun printLog(tag: String?, msg: String?, type: String) {
        if (enabled) {

            // A null message is logged as the text null at verbose level, whatever level was
            // requested.
            if (msg == null) {
                Log.v(tag, "null")
                return
            }
            if (msg.length > MAX_LOG_LENGTH) {
                val strBuffer = StringBuffer()
                // The marker is part of the text being split, so the first chunk starts with the
                // leading newline and the BEGIN line.
                strBuffer.append(" \n$BEGIN_LINE\n")
                strBuffer.append(msg)
                var begineIndex = 0
                var endIndex = MAX_LOG_LENGTH
                val strLongMsg = strBuffer.toString()
                val messageSize = strLongMsg.length
                // For a combined length of 9120, the loop logs 0–4000 and 4000–8000, then stops
                // because 9120 is not over 12000, and the code after it logs 8000–9120. At exactly
                // 8000, the loop logs only 0–4000 and the tail is 4000–8000, so the last chunk is
                // never empty. Splits fall on character counts, not line breaks.
                while (messageSize > endIndex) {
                    when (type) {
                        LEVEL_VERBOSE -> Log.v(tag, strLongMsg.substring(begineIndex, endIndex))
                        LEVEL_DEBUG -> Log.d(tag, strLongMsg.substring(begineIndex, endIndex))
                        LEVEL_INFO -> Log.i(tag, strLongMsg.substring(begineIndex, endIndex))
                        LEVEL_WARN -> Log.w(tag, strLongMsg.substring(begineIndex, endIndex))
                        LEVEL_ERROR -> Log.e(tag, strLongMsg.substring(begineIndex, endIndex))
                    }
                    begineIndex = endIndex
                    endIndex += MAX_LOG_LENGTH
                }

                when (type) {
                    LEVEL_VERBOSE -> Log.v(tag, strLongMsg.substring(begineIndex, messageSize))
                    LEVEL_DEBUG -> Log.d(tag, strLongMsg.substring(begineIndex, messageSize))
                    LEVEL_INFO -> Log.i(tag, strLongMsg.substring(begineIndex, messageSize))
                    LEVEL_WARN -> Log.w(tag, strLongMsg.substring(begineIndex, messageSize))
                    LEVEL_ERROR -> Log.e(tag, strLongMsg.substring(begineIndex, messageSize))
                }

                // The END marker is sent as its own call after the final chunk.
                when (type) {
                    LEVEL_VERBOSE -> Log.v(tag, " \n$END_LINE")
                    LEVEL_DEBUG -> Log.d(tag, " \n$END_LINE")
                    LEVEL_INFO -> Log.i(tag, " \n$END_LINE")
                    LEVEL_WARN -> Log.w(tag, " \n$END_LINE")
                    LEVEL_ERROR -> Log.e(tag, " \n$END_LINE")
                }

            } else {
                // A type other than the five level constants matches no branch and logs nothing.
                when (type) {
                    LEVEL_VERBOSE -> Log.v(tag, msg)
                    LEVEL_DEBUG -> Log.d(tag, msg)
                    LEVEL_INFO -> Log.i(tag, msg)
                    LEVEL_WARN -> Log.w(tag, msg)
                    LEVEL_ERROR -> Log.e(tag, msg)
                }
            }
        }
    }

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun verbose(msg: String?) {
        printLog(TAG, msg, Logger.LEVEL_VERBOSE)
    }

    fun verbose(tag: String?, msg: String?) {
        printLog(tag, msg, LEVEL_VERBOSE)
    }

    fun debug(msg: String?) {
        printLog(Logger.TAG, msg, LEVEL_DEBUG)
    }

    fun debug(tag: String?, msg: String?) {
        printLog(tag, msg, LEVEL_DEBUG)
    }


    fun info(msg: String?) {
        printLog(Logger.TAG, msg, LEVEL_INFO)

    }

    fun info(tag: String?, msg: String?) {
        printLog(tag, msg, LEVEL_INFO)
    }

    fun warn(msg: String?) {
        printLog(Logger.TAG, msg, LEVEL_WARN)
    }

    fun warn(tag: String?, msg: String?) {
        printLog(tag, msg, LEVEL_WARN)
    }


    fun error(msg: String?) {
        printLog(Logger.TAG, msg, LEVEL_ERROR)
    }

    fun error(tag: String?, msg: String?) {
        printLog(tag, msg, LEVEL_ERROR)
    }


}
