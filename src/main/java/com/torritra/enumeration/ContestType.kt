package com.torritra.enumeration

/** Entry contests take photo or video posts, response contests a text answer, quiz contests answers to questions. */
enum class ContestType { ENTRY, RESPONSE, QUIZ }
