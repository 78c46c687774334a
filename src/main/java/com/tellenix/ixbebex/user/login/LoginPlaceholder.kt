/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.tellenix.ixbebex.user.login

class LoginPlaceholder
