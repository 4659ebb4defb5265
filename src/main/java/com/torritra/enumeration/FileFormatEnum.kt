package com.torritra.enumeration

/** Document formats the briefcase and booths tell apart (PDFs open in a viewer, the others directly). */
enum class FileFormatEnum { PDF, DOC, DOCX, PPT, PPTX, XLS, XLSX }
