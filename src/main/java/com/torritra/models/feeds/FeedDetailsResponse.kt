/*
 * Declares a class with no properties, constructor parameters or members.
 */
package com.torritra.models.feeds

class FeedDetailsResponse
