/*
 * Pairs a Session with a registration status and an optional SitsInfo while still acting as that
 * session, since every Session accessor overridden here forwards to the wrapped instance. It
 * travels as a Parcelable, where writeToParcel and CREATOR must agree on one field order: the
 * session, the status name, a 0 or 1 presence flag, then SitsInfo only when the flag is 1.
 */
package com.brivivel.android.app.mvp.schedule

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.features.items.FileItem
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.features.items.Track

import android.content.Context

import org.threeten.bp.LocalDateTime

/**
 * As a data class, equals and hashCode compare the wrapped session, status and sitsInfo, so the
 * same session with another status is a different value.
 */
data class RegistrationSession(private val wrappedSession: Session, val status: RegistrationStatus,
                          val sitsInfo: SitsInfo? = null) : Session(), Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegistrationSession> = object : Parcelable.Creator<RegistrationSession> {
            override fun newArray(size: Int): Array<RegistrationSession?>  = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): RegistrationSession {
                // Reads in write order; a missing session fails on the not-null assertion, and a
                // status string that names no constant makes valueOf throw
                // IllegalArgumentException.
                return RegistrationSession(
                        source.readParcelable<Session>(RegistrationSession::class.java.classLoader)!!,
                        RegistrationStatus.valueOf(source.readString()!!),
                        if (source.readInt() != 0) SitsInfo.CREATOR.createFromParcel(source) else null)
            }
        }
    }

    override fun description(): String = wrappedSession.description()

    override fun endTime(): LocalDateTime = wrappedSession.endTime()

    override fun files(): List<FileItem> = wrappedSession.files()

    override fun getFeatureId(): String? = wrappedSession.featureId

    override fun getFiles(): List<FileItem> = wrappedSession.files

    override fun getIconUrl(): String = wrappedSession.iconUrl

    override fun getId(): String = wrappedSession.id

    override fun getPriority(): Map<String, Double> = wrappedSession.priority

    override fun getTitle(): String = wrappedSession.title

    override fun getTrackList(context: Context): List<Track> = wrappedSession.getTrackList(context)

    override fun getType(): String = wrappedSession.type

    override fun id(): String = wrappedSession.id()

    override fun location(): String = wrappedSession.location()

    override fun priority(): Map<String, Double> = wrappedSession.priority()

    override fun searchBy(): List<String> = wrappedSession.searchBy()

    override fun settings(): Session.Settings = wrappedSession.settings()

    override fun speakers(): List<String> = wrappedSession.speakers()

    override fun startTime(): LocalDateTime = wrappedSession.startTime()

    override fun title(): String = wrappedSession.title()

    /**
     * The builder comes from the wrapped session, so whatever it builds carries no status or
     * sitsInfo.
     */
    override fun toBuilder(): Session.Builder = wrappedSession.toBuilder()

    override fun track(): List<String> = wrappedSession.track()

    override fun type(): String = wrappedSession.type()

    override fun video(): Session.VideoEntry? = wrappedSession.video()

    /**
     * For example, a FULL session with no sitsInfo is written as the session, the string FULL and
     * the int 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(this@RegistrationSession.wrappedSession, flags)
        writeString(this@RegistrationSession.status.name)
        if (this@RegistrationSession.sitsInfo != null) {
            writeInt(1)
            this@RegistrationSession.sitsInfo.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
    }

    override fun describeContents() = 0
}
