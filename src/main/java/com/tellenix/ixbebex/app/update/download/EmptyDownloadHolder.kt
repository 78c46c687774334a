/*
 * Declares an empty class with no members or behaviour.
 */
package com.tellenix.ixbebex.app.update.download

class EmptyDownloadHolder
