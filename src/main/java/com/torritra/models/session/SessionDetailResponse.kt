package com.torritra.models.session

import com.torritra.session.model.response.SessionListResponse

/** The detail of one session has the shape of the agenda's session response. */
typealias SessionDetailResponse = SessionListResponse
