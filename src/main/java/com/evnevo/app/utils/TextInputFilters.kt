package com.evnevo.app.utils

import android.text.InputFilter

/**
 * InputFilters that drop unwanted characters from typed or pasted text.
 */
object TextInputFilters {

    /**
     * Drops characters that XML 1.0 cannot hold (control characters other than tab, line feed
     * and carriage return, unpaired surrogates, U+FFFE and U+FFFF).
     */
    fun createInvalidXmlCharFilter(): InputFilter = dropping { text ->
        val out = StringBuilder()
        var i = 0
        while (i < text.length) {
            val cp = Character.codePointAt(text, i)
            val valid = cp == 0x9 || cp == 0xA || cp == 0xD || cp in 0x20..0xD7FF ||
                    cp in 0xE000..0xFFFD || cp in 0x10000..0x10FFFF
            if (valid) out.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        out
    }

    /**
     * Drops the characters that [ValidationUtils.containsSpecialChars] reports.
     */
    fun createSpecialCharFilter(): InputFilter = dropping { text ->
        text.filterNot { ValidationUtils.containsSpecialChars(it.toString()) }
    }

    /** Accepts the input unchanged (null) when [keep] removes nothing. */
    private fun dropping(keep: (String) -> CharSequence) =
        InputFilter { source, start, end, _, _, _ ->
            val text = source.subSequence(start, end).toString()
            val kept = keep(text)
            if (kept.length == text.length) null else kept
        }
}
