/*
 * Has one constant, OTP, so valueOf accepts no other name.
 */
package com.torritra.enumeration

enum class LoginType { OTP }
