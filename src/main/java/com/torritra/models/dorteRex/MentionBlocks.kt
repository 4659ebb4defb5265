/*
 * Factory functions named after the MetaBlocks and Meta classes, so callers write them like
 * constructors with the mention field's argument names. isDisable is the negation of isActive, and
 * a null isActive stays null.
 */
package com.torritra.models.dorteRex

/*
 * A post's text blocks as the mention field builds them: a block's text is its content and a
 * mention's meta names the tagged context (c), its id (cId) and its sub-context.
 */

/** A text or mention block; a mention of someone no longer active is sent disabled. */
internal fun MetaBlocks(type: String, text: String, isActive: Boolean? = null, meta: Meta) =
    MetaBlocks(type = type, content = text, isDisable = isActive?.not(), meta = meta)

/**
 * The text is stored as a String, and a null text leaves subContext null.
 */
internal fun Meta(context: String?, contextId: String?, text: CharSequence?) =
    Meta(c = context, cId = contextId, subContext = text?.toString())
