package com.torritra.models.leaderboard

/** Asks for the leaderboard's points table; it carries nothing beyond the envelope. */
class LeaderBoardPointRequest
