// People and meetings: attendees, speakers, profiles, recommendations, reports, 1:1 meeting requests and slots.
module.exports = (route, S) => {
  const { fail } = route;
  const ev = () => S.event();
  const someone = id => { const u = S.user(id); if (!u) fail('USER_NOT_FOUND', 'This person is not at the event'); return u; };
  const bookmarked = (me, u) => S.db.bookmarks.some(b => b.userId === me._id && b.type === 'USER' && b.id === u._id);
  const online = u => S.db.presence.some(p => p.userId === u._id && p.active);
  const row = (u, me) => ({ Id: u._id, _id: u._id, userId: u._id, userName: S.name(u), firstName: u.firstName, lastName: u.lastName, groups: u.groups,
    organiserId: ev().organiserId, eventId: ev().id, accessType: 1, designation: u.designation || '', organisationName: u.organisation || '',
    organisation_name: u.organisation || '', organisation: u.organisation || '', isBookmark: bookmarked(me, u), userType: u.userRole,
    profilePictures: S.pics(u), isOnline: online(u), email: u.email, organiser_id: ev().organiserId });
  // Overlap of interests, industries and what each is looking for, 0-100.
  const score = (a, b) => {
    const k = x => [...(x.interests || []), ...(x.industry || []), ...(x.lookingFor || [])];
    const A = k(a), B = new Set(k(b));
    return A.length ? Math.round(A.filter(x => B.has(x)).length / A.length * 100) : 0;
  };

  // Attendee directory; each filter is a list of values (as the app sends them, a JSON array in text: ["Ireland"]) or a comma
  // list (the member groups in sidebarId); a person matches a filter holding one of its values.
  const directory = (d, me, base) => {
    const list = v => Array.isArray(v) ? v.map(String) : /^\s*\[/.test(String(v || '')) ? JSON.parse(v).map(String)
      : String(v || '').split(',').map(x => x.trim()).filter(Boolean);
    const has = (L, field) => !L.length || L.includes(field);
    const ind = list(d.industryIds), int = list(d.intrestIds), ids = d.attendeeIds || [];
    const des = list(d.designation), org = list(d.organisationName), ctry = list(d.country), city = list(d.city), grp = list(d.sidebarId);
    const q = d.input || d.search;
    const dir = Number(d.sort) === 2 || Number(d.sort) === -1 ? -1 : 1;
    return base.filter(u => (u._id !== me._id || String(d.isShowLoggedinUser).toUpperCase() === 'YES' || d.isShowLoggedinUser === true)
      && S.can(me, u, 'view') && (S.match(S.name(u), q) || S.match(u.organisation, q) || S.match(u.designation, q))
      && (!ind.length || (u.industry || []).some(x => ind.includes(x))) && (!int.length || (u.interests || []).some(x => int.includes(x)))
      && (!ids.length || ids.includes(u._id)) && has(des, u.designation) && has(org, u.organisation)
      && has(ctry, u.country) && has(city, u.city) && (String(d.wantOnlineAttendee).toUpperCase() !== 'YES' || online(u))
      && (!grp.length || grp.some(g => u.groups.includes(g))))
      .sort((a, b) => dir * S.name(a).localeCompare(S.name(b)));
  };
  const attendees = (d, c, base) => {
    const all = directory(d, c.user, base), pg = S.page(all, d.page || d.currentPage, d.limit);
    return { currentPage: Number(d.page || d.currentPage) || 1, totalPages: pg.totalPages, count: pg.total, groups: c.user.groups, showGreenDot: 'YES',
      attendees: pg.list.map(u => row(u, c.user)),
      // The default fields' key (the request's field name) in defaultFieldName, the label in fieldName.
      filterFields: [['Industry', 'Industry'], ['Interest', 'Interests'], ['country', 'Country']].map(([k, n]) => ({ _id: k, fieldName: n, defaultFieldName: k, fieldNameLang: n })) };
  };
  route('attendee', (d, c) => attendees(d, c, S.db.users.filter(u => !u.speakerId)));
  route('sessions/attendees', (d, c) => {
    const s = S.session(d.agendaId);
    const ids = new Set(S.db.schedule.concat(S.db.registrations).filter(x => x.sessionId === s.id).map(x => x.userId));
    const out = attendees(d, c, S.db.users.filter(u => ids.has(u._id)));
    // The session chat's participants tab reads the page as data, each row with the total count.
    return Object.assign(out, { data: out.attendees.map(a => Object.assign({ count: out.count }, a)) });
  });

  // Values a filter can take, from what the attendees hold (filterId: industry, intrests, country, city, designation).
  route('attendee/filters', d => {
    const f = String(d.filterId || 'industry').toLowerCase(), key = { intrests: 'interests', interest: 'interests', interests: 'interests', industry: 'industry', lookingfor: 'lookingFor' }[f] || f;
    const vals = [...new Set(S.db.users.flatMap(u => [].concat(u[key] || [])))].filter(v => v && S.match(v, d.input)).sort();
    const pg = S.page(vals, d.page, d.limit || 50);
    return { id: ev().id, listFilter: pg.list, totalPages: pg.totalPages, currentPage: Number(d.page) || 1 };
  });

  route('attendee/recommendations', (d, c) => {
    const me = c.user;
    const all = S.db.users.filter(u => u._id !== me._id && S.can(me, u, 'view')).map(u => ({ u, s: score(me, u) })).filter(x => x.s > 0).sort((a, b) => b.s - a.s);
    const pg = S.page(all, d.page, d.limit);
    return { id: ev().id, showGreenDot: 'YES', recommendation: pg.list.map(({ u, s }) => ({ Id: u._id, userId: u._id, matchScore: s, groups: u.groups, accessType: 1,
      userType: u.userRole, isOptOutChat: 'NO', isOptOutMeeting: 'NO', isBookmark: bookmarked(me, u), user: row(u, me) })) };
  });

  const detail = (u, me) => {
    const talks = u.speakerId ? S.db.sessions.filter(s => s.speakers.includes(u.speakerId)) : [];
    const ex = u.exhibitorId && S.db.exhibitors.find(x => x.id === u.exhibitorId);
    if (me._id !== u._id && !u.speakerId) S.db.analytics.push({ kind: 'PROFILE_VIEW', userId: me._id, target: u._id, at: S.now() });
    return {
      id: String(u.speakerId || u.user_id), name: S.name(u), email: u.email, eventId: String(ev().id), organiserId: String(ev().organiserId),
      shortDescription: u.designation || '', longDescription: u.about || '', profileImg: u.picture || '', categoryName: u.speakerCategory || '',
      isBookmark: bookmarked(me, u), numBookmark: String(S.db.bookmarks.filter(b => b.type === 'USER' && b.id === u._id).length), userIdOfSpeaker: u._id,
      userSpeakerId: String(u.speakerId || ''), isRating: '1', broadcastStudioAgendaIds: [],
      userInfo: { _id: u._id, userId: u._id, firstName: u.firstName, lastName: u.lastName, designation: u.designation || '', organisationName: u.organisation || '',
        about: u.about || '', city: u.city || '', state: u.state || '', country: u.country || '', gender: u.gender || '', profilePictures: S.pics(u),
        coverImage: u.coverImage || '', coverImageType: 'IMAGE', groups: u.groups, industry: u.industry || [], intrests: u.interests || [],
        lookingfor: u.lookingFor || [], offering: u.offering ? [u.offering] : [], website: u.website || '', linkedinLink: u.linkedin || '',
        twitterLink: u.twitter || '', facebookLink: u.facebook || '', instagramLink: u.instagram || '', whatsappNumber: u.whatsapp || '',
        isOptOutChat: S.yes(!S.can(me, u, 'message')), isOptOutMeeting: S.yes(!S.can(me, u, 'meet')), isBookmark: bookmarked(me, u),
        ActivityLevel: online(u) ? 'ONLINE' : 'OFFLINE', accessType: '1', isCustomfieldAvailable: 'NO', userProfileFields: u.profileFields || [] },
      agendas: talks.map(s => { const v = S.sessionView(s, me); return Object.assign({}, v, { startTimeMilli: v.start_time_milli, endTimeMilli: v.end_time_milli,
        trackName: v.track_name, agendaDate: v.agenda_date, isRegistered: v.is_registered, streamLink: v.stream_link, id: String(s.id) }); }),
      exhibitorDetails: ex ? { id: String(ex.id), name: ex.name, profileImg: ex.logo, description: ex.description, websiteUrl: ex.website } : null,
    };
  };
  route('attendee/:id/view/ver/1_1', (d, c) => { const u = someone(c.params.id); if (!S.can(c.user, u, 'view') && u._id !== c.user._id) fail('NOT_ALLOWED', 'You cannot view this profile'); return detail(u, c.user); });
  route('event/speakers/:id/view/ver/1_1', (d, c) => {
    const u = S.db.users.find(x => x.speakerId && (String(x.speakerId) === c.params.id || x._id === c.params.id));
    if (!u) fail('SPEAKER_NOT_FOUND', 'This speaker does not exist');
    return detail(u, c.user);
  });
  route('attendee/:id/simmilar', (d, c) => {
    const u = someone(c.params.id);
    const mutual = S.db.chats.filter(ch => ch.users.includes(u._id)).flatMap(ch => ch.users).filter(x => x !== u._id && x !== c.user._id
      && S.db.chats.some(ch => ch.users.includes(x) && ch.users.includes(c.user._id)));
    const rec = S.db.users.filter(x => x._id !== u._id && x._id !== c.user._id && score(u, x) > 0).sort((a, b) => score(u, b) - score(u, a)).slice(0, 10);
    return { mutual: [...new Set(mutual)].map(x => row(S.user(x), c.user)), recomendedList: rec.map(x => row(x, c.user)) };
  });

  route('event/speakers', (d, c) => {
    const cats = [].concat(d.categoryId || []).map(String).filter(Boolean);
    const names = [...new Set(S.db.users.filter(u => u.speakerCategory).map(u => u.speakerCategory))];
    const dir = Number(d.sort) === 2 || Number(d.sort) === -1 ? -1 : 1;
    const all = S.db.users.filter(u => u.speakerId && (S.match(S.name(u), d.input) || S.match(u.organisation, d.input))
      && (!cats.length || cats.includes(String(names.indexOf(u.speakerCategory) + 1))) && (!d.featured || u.speakerCategory === 'Keynote'))
      .sort((a, b) => dir * S.name(a).localeCompare(S.name(b)));
    const pg = S.page(all, d.page, d.limit);
    return { id: ev().id, total: pg.total, totalPages: pg.totalPages, currentPage: Number(d.page) || 1, limit: Number(d.limit) || 20,
      speakers: pg.list.map(u => Object.assign(row(u, c.user), { id: u.speakerId, speakerId: u.speakerId, name: S.name(u), profile_img: u.picture || '', profileImg: u.picture || '',
        short_description: u.designation, shortDescription: u.designation, categoryName: u.speakerCategory, sessions: S.db.sessions.filter(s => s.speakers.includes(u.speakerId)).length })) };
  });

  route('attendee/report', (d, c) => {
    const u = someone(d.targetUserId);
    if (!String(d.reason || '').trim()) fail('REQUIRED', 'Say why you report this person');
    if (u._id === c.user._id) fail('NOT_ALLOWED', 'You cannot report yourself');
    S.db.reports.push({ kind: 'USER', by: c.user._id, target: u._id, reason: d.reason, at: S.now() });
    return { reported: true, reason: d.reason, __message: 'Thanks, the organisers will look into it' };
  });

  // ---- meetings ----
  const slotMin = 30;
  const busy = (ids, a, b, skip) => S.db.meetings.some(m => m._id !== skip && ['PENDING', 'APPROVED'].includes(m.status)
    && (ids.includes(m.from) || ids.includes(m.to)) && m.start < b && a < m.end);
  const meetingView = (m, me) => {
    const f = S.user(m.from), t = S.user(m.to);
    const who = u => ({ firstName: u.firstName, lastName: u.lastName, profilePictures: S.pics(u), groups: u.groups, designation: u.designation || '', organisation_name: u.organisation || '' });
    return { _id: m._id, primaryKeyID: m.seq, event_id: ev().id, requestedBy: m.from, target: m.to, meetingStatus: m.status, message: m.message || '',
      meetingStartTimeMilli: m.start, meetingEndTimeMilli: m.end, slotDuration: String((m.end - m.start) / 60000), requestedUser: who(f), targetUser: who(t),
      isOnsite: !!m.location, meetingLocation: m.location || '', location: m.location ? { _id: m._id, loc: m.location } : null, reason: m.reason || '',
      meetingHappened: S.yes(m.joined && m.joined.length > 1), createdAt: new Date(m.createdAt).toISOString(), __v: 0,
      meetingDate: new Date(m.start).toISOString().slice(0, 10), iAmRequester: m.from === me._id };
  };
  const mine = (c, id) => { const m = S.db.meetings.find(x => x._id === id && (x.from === c.user._id || x.to === c.user._id)); if (!m) fail('MEETING_NOT_FOUND', 'This meeting does not exist'); return m; };
  S.meetingNotice = (to, ctx, m, text) => S.db.notifications.push({ _id: S.oid(), to, from: m.from, context: ctx, contextId: m._id, text, createdAt: S.now() });

  route('attendee/:id/meet', (d, c) => {
    const u = someone(c.params.id), me = c.user;
    if (u._id === me._id) fail('NOT_ALLOWED', 'You cannot meet yourself');
    if (!S.can(me, u, 'meet')) fail('NOT_ALLOWED', 'Meetings with this person are not allowed at this event');
    const start = Number(d.meetingStartTimeMilli), end = Number(d.meetingEndTimeMilli) || start + (Number(d.slotDuration) || slotMin) * 60000;
    if (!start || start < S.now()) fail('INVALID_SLOT', 'Choose a time in the future');
    if (end <= start) fail('INVALID_SLOT', 'The meeting must end after it starts');
    if (busy([me._id, u._id], start, end)) fail('SLOT_TAKEN', 'One of you already has a meeting at that time');
    const m = { _id: S.oid(), seq: S.nextId(), from: me._id, to: u._id, start, end, status: 'PENDING', message: d.message || '', location: d.location || '', createdAt: S.now() };
    S.db.meetings.push(m);
    S.meetingNotice(u._id, 'MEETING_REQUEST', m, `${S.name(me)} asked to meet you`);
    return Object.assign(meetingView(m, me), { meetingStatus: 'PENDING', numberOfSlots: 1, meetingDay: new Date(start).toDateString(), __message: 'Meeting request sent' });
  });

  route('meetings/accept-meet', (d, c) => {
    // The app answers YES (accept) or NO (decline); its statuses are APPROVED and DECLINED.
    const m = mine(c, d.meetingId), st = ['YES', 'APPROVED', 'ACCEPTED'].includes(String(d.status || 'YES').toUpperCase()) ? 'APPROVED' : 'DECLINED';
    if (m.to !== c.user._id) fail('NOT_ALLOWED', 'Only the person asked can answer');
    if (m.status !== 'PENDING') fail('ALREADY_ANSWERED', `This meeting is already ${m.status.toLowerCase()}`);
    if (st === 'APPROVED' && busy([m.from, m.to], m.start, m.end, m._id) && String(d.acceptAnyway).toUpperCase() !== 'YES') fail('SLOT_TAKEN', 'You have another meeting then');
    m.status = st; m.reason = d.reason || '';
    if (m.status === 'APPROVED') { S.award(c.user, 'MEETING', m._id); S.award(S.user(m.from), 'MEETING', m._id); }
    S.meetingNotice(m.from, `MEETING_${m.status}`, m, `${S.name(c.user)} ${m.status.toLowerCase()} your meeting`);
    return meetingView(m, c.user);
  });
  route('attendee/cancel-meet', (d, c) => {
    const m = mine(c, d.meetingId);
    if (m.status === 'CANCELLED') fail('ALREADY_CANCELLED', 'This meeting is already cancelled');
    m.status = 'CANCELLED'; m.reason = d.reason || '';
    S.meetingNotice(m.from === c.user._id ? m.to : m.from, 'MEETING_CANCELLED', m, `${S.name(c.user)} cancelled the meeting`);
    return meetingView(m, c.user);
  });

  route('users/meetings', (d, c) => {
    const a = Number(d.startDateTime) || 0, b = Number(d.endDateTime || d.endStartTime) || Infinity;
    const all = S.db.meetings.filter(m => (m.from === c.user._id || m.to === c.user._id) && m.end > a && m.start < b).sort((x, y) => x.start - y.start);
    // The my-schedule day view (isCalenderDisplay) reads one flat list with the calendar flag beside it.
    if (d.isCalenderDisplay) return { _id: c.user._id, showCal: true, meetings: all.map(m => meetingView(m, c.user)) };
    // The meetings tab pages by page number from 1 (offset 1, 2, ...); 0 also reads the first page.
    const limit = Number(d.limit) || 20, page = Math.max(Number(d.offset) || 1, 1), off = (page - 1) * limit;
    return { _id: c.user._id, meetings: { total: all.length, limit, totalPages: Math.ceil(all.length / limit), currentPage: page, showCal: true,
      list: all.slice(off, off + limit).map(m => meetingView(m, c.user)) } };
  });

  const join = leave => (d, c) => {
    const m = mine(c, d.meetingId);
    if (m.status !== 'APPROVED') fail('MEETING_NOT_ACCEPTED', 'The meeting has not been accepted');
    if (!leave && S.now() > m.end) fail('MEETING_ENDED', 'This meeting is over');
    m.joined = (m.joined || []).filter(x => x !== c.user._id).concat(leave ? [] : [c.user._id]);
    return { _id: m._id, channelUserToken: leave ? '' : S.token(), channelUserScreenShareToken: leave ? '' : S.token(), channelUserTokenExpiryMilli: String(m.end),
      timerEndTimeMilli: m.end, slotDuration: String((m.end - m.start) / 60000) };
  };
  route('meetings/one-to-one/join', join(false));
  route('meetings/one-to-one/leave', join(true));
  route('meetings/check-location', d => ({ isLocAvailable: !!String(d.location || d.meetingLocation || '').trim(), isMeetAllowWithoutLoc: true }));

  // Free 30-minute slots both people have between 09:00 and 18:00 of each event day, from now on.
  route('users/user-meeting/:id', (d, c) => {
    const u = someone(c.params.id), e = ev(), slots = [];
    for (let day = new Date(e.start).setHours(0, 0, 0, 0); day < e.end; day += 864e5)
      for (let t = day + 9 * 3600000; t + slotMin * 60000 <= day + 18 * 3600000; t += slotMin * 60000)
        if (t > S.now() && !busy([u._id, c.user._id], t, t + slotMin * 60000)) slots.push(t);
    const hm = t => new Date(t).toTimeString().slice(0, 5);
    return {
      startTimeMilli: String(e.start), endTimeMilli: String(e.end), busy: S.yes(busy([u._id], S.now(), S.now() + 60000)), myMeeting: [],
      meetingSettings: { _id: String(e.id), event_id: e.id, organiser_id: e.organiserId, slotDuration: [String(slotMin)], isIntelligentMeetingOn: 'NO', allowOverBooking: 'NO',
        autoRoomAllocation: 'NO', attendeeCanAddLocation: 'YES', adminMeetingProvider: 'IN_APP', meetingStartTimeMilli: String(e.start), meetingEndTimeMilli: String(e.end),
        openSlots: [{ startMilli: String(e.start), endMilli: String(e.end) }] },
      quickSlots: slots.map(t => ({ slotDuration: String(slotMin), mettingStartTime: hm(t), meetingEndTime: hm(t + slotMin * 60000), meetingStartTimeMilli: String(t),
        meetingEndTimeMilli: String(t + slotMin * 60000), numberOfSlots: 1, isViewMoreSlotItem: false })),
    };
  });
};
