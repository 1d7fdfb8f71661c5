package com.brivivel.android.app.model.chat.messages

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.DatabindContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase

/**
 * Something attached to a message's content, told apart by its "type". A quoted message (a reply)
 * arrives with its message type "text-message" and reads as a TextMessage, as the chat's rows show
 * it; any other type reads as UnknownAttachment.
 *
 * TextMessage is an Attachment too, so it inherits these annotations: the resolver keeps a
 * TextMessage read as itself, and unknown properties are skipped for every attachment kind.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type", visible = true)
@JsonTypeIdResolver(Attachment.TypeResolver::class)
@JsonIgnoreProperties(ignoreUnknown = true)
interface Attachment : Parcelable {
    val type: String

    /**
     * Maps a "type" to the class to read, for the declared type being read: an id whose class is
     * not a subtype of it reads as the declared type itself.
     */
    class TypeResolver : TypeIdResolverBase() {
        private var base: JavaType? = null

        override fun init(bt: JavaType?) {
            base = bt
        }

        override fun idFromValue(value: Any?): String? = (value as? Attachment)?.type

        override fun idFromValueAndType(value: Any?, suggestedType: Class<*>?): String? = idFromValue(value)

        override fun getMechanism(): JsonTypeInfo.Id = JsonTypeInfo.Id.CUSTOM

        override fun typeFromId(context: DatabindContext, id: String?): JavaType {
            val declared = base ?: context.constructType(Attachment::class.java)
            val target: Class<*> = when (id) {
                TEXT_MESSAGE -> TextMessage::class.java
                else -> UnknownAttachment::class.java
            }
            return if (declared.rawClass.isAssignableFrom(target)) {
                context.typeFactory.constructSpecializedType(declared, target)
            } else {
                declared
            }
        }
    }

    companion object {
        const val TEXT_MESSAGE = "text-message"
    }
}
