/*
 * Fills a multipart form for a bulk upload of notes and birthdays. It adds three plain fields from
 * the request, then two gzip-compressed JSON parts. Each data object is encoded with the default
 * Json, compressed, and appended with its own content type and a filename disposition, so each
 * part is sent as a file. Fields are appended in a fixed order: uuid, token, locale, notes,
 * birthdays.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBulkUserAccountNotesAndBirthdayRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import app.calendar.util.GzipUtils
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class NotesUploadFormBlock(
    private val request: SetBulkUserAccountNotesAndBirthdayRequest,
    private val notesData: SetUserAccountNoteApiRequestData,
    private val birthdayData: SetBirthdayApiRequestData
) : (FormBuilder) -> Unit {

    override fun invoke(formData: FormBuilder) {
        formData.append("uuid", request.uuid)
        formData.append("token", request.token)
        formData.append("locale", request.locale)

        // This uses the default Json instance rather than the one configured in
        // HttpClientProvider, so default encoding settings apply here.
        val notes = GzipUtils.compress(Json.encodeToString(notesData))
        formData.append(
            key = "notes",
            value = notes,
            headers = Headers.build {
                append(HttpHeaders.ContentType, "application/gzip")
                append(HttpHeaders.ContentDisposition, "filename=notes.json.gz")
            }
        )

        val birthdays = GzipUtils.compress(Json.encodeToString(birthdayData))
        formData.append(
            key = "birthdays",
            value = birthdays,
            headers = Headers.build {
                append(HttpHeaders.ContentType, "application/gzip")
                append(HttpHeaders.ContentDisposition, "filename=birthdays.json.gz")
            }
        )
    }
}
