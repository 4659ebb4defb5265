// Agenda and sessions: lists by day and slot, filters, live agenda, session detail, my schedule, registration,
// notes, join links, schedule download.
module.exports = (route, S) => {
  const { fail } = route;
  const ev = () => S.event();
  const dateIn = (ms, tz) => { try { return new Date(ms).toLocaleDateString('en-CA', { timeZone: tz || ev().timezone.name }); } catch (e) { return new Date(ms).toISOString().slice(0, 10); } };
  const timeIn = (ms, tz) => { try { return new Date(ms).toLocaleTimeString('en-GB', { timeZone: tz || ev().timezone.name, hour: '2-digit', minute: '2-digit' }); } catch (e) { return new Date(ms).toISOString().slice(11, 16); } };
  const speaker = id => S.db.users.find(u => u.speakerId === Number(id));
  const session = id => { const s = S.db.sessions.find(x => x.id === Number(id)); if (!s) fail('SESSION_NOT_FOUND', 'This session does not exist'); return s; };
  const inSchedule = (u, s) => !!u && S.db.schedule.some(x => x.userId === u._id && x.sessionId === s.id);
  const registered = (u, s) => !!u && S.db.registrations.some(x => x.userId === u._id && x.sessionId === s.id);
  const regCount = s => S.db.registrations.filter(x => x.sessionId === s.id).length;
  const live = s => s.start <= S.now() && S.now() < s.end;
  S.session = session;

  // One session as the agenda models read it (session/model/response/AgendaX.kt).
  const view = S.sessionView = (s, u, tz) => {
    const tr = S.db.tracks.find(t => t.id === s.track) || {};
    return {
      id: s.id, title: s.title, name: s.title, description: s.description, eventId: String(ev().id), organiserId: String(ev().organiserId),
      start_time_milli: String(s.start), end_time_milli: String(s.end), agenda_date: dateIn(s.start, tz), update_time_milli: s.start,
      agenda_track_id: s.track, track_name: tr.name || '', tags: s.tags.join(','), location: s.location, type: s.type === 'ONSITE' ? 1 : 0,
      hosting_properties: s.type, is_stream: s.streamLink ? '1' : '0', stream_link: s.streamLink || '', stream_recording_link: '', stream_type_id: 1,
      player_type_id: '1', is_self_hosted: s.streamLink ? '1' : '0', join_link: '', is_featured: s.id === 501 ? 1 : 0, is_rating: 1, userRating: (s.ratings || {})[u && u._id] || 0,
      likeCount: (s.likes || []).length, has_quiz: !!s.hasQuiz, hasQuiz: !!s.hasQuiz, isShowQuestion: true, isModerateQna: 0, isChatTagging: true,
      isInMySchedule: inSchedule(u, s), is_registered: S.yes(registered(u, s)), registration_count: s.registrationLimit ? s.registrationLimit - regCount(s) : 0,
      registration_limit: s.registrationLimit || null, isRegistrationUnlimited: !s.registrationLimit, is_attendee_registration: 1,
      is_registration_status_open: s.end > S.now() ? 1 : 0, is_let_unregister: 1, is_waitlist_registration: 0, is_restricted: 0,
      registration_status: registered(u, s) ? 'ACCEPTED' : s.registrationLimit && regCount(s) >= s.registrationLimit ? 'FULL' : 'OPEN',
      registration_start_time_milli: String(ev().start - 7 * 864e5), registration_end_time_milli: String(s.end), file_name: '', multipleFile: [],
      speakers: s.speakers.map(speaker).filter(Boolean).map(p => ({ id: p.speakerId, name: S.name(p), email: p.email, short_description: p.designation,
        profile_img: p.picture || '', event_id: ev().id, organiser_id: ev().organiserId, assign_id: s.id })),
      exhibitors: (s.exhibitors || []).map(id => S.db.exhibitors.find(x => x.id === id)).filter(Boolean).map(x => ({ id: x.id, name: x.name, profile_img: x.logo, logo: x.logo })),
      userSpeakerId: u && u.speakerId || 0, isLive: live(s), isCepEnabled: !!s.cpe, cepEligibilityData: s.cpe || null,
    };
  };

  // The same session as the agenda list items read it (models/session/AgendaItemItem.kt: the item with its
  // agendaInfo in camelCase, the list types of AgendaInfo.kt).
  const info = v => ({
    id: v.id, playerTypeId: v.player_type_id, isSelfHosted: v.is_self_hosted, isInMySchedule: String(v.isInMySchedule), streamTypeId: v.stream_type_id,
    meetingId: '', isLetUnregister: String(v.is_let_unregister), playerMetaTypeId: '', isStream: v.is_stream, description: v.description,
    isRegistrationStatusOpen: v.is_registration_status_open, agendaTrackId: String(v.agenda_track_id), isAttendeeRegistration: String(v.is_attendee_registration),
    preRecordedIsReplayVideo: '0', endTimeMilli: v.end_time_milli, registrationStartTimeMilli: v.registration_start_time_milli, startTimeMilli: v.start_time_milli,
    hostingProperties: v.hosting_properties, trackName: v.track_name, registrationLimit: v.registration_limit == null ? '' : String(v.registration_limit),
    registrationCount: String(v.registration_count), streamLink: v.stream_link, isWaitlistAfterLimit: '0', userRating: String(v.userRating), tags: v.tags,
    registrationEndTimeMilli: v.registration_end_time_milli, isWaitlistRegistration: String(v.is_waitlist_registration), isFeatured: String(v.is_featured),
    streamRecordingLink: v.stream_recording_link, agendaImage: '', fileName: v.file_name, isRestricted: v.is_restricted, isModerateQna: v.isModerateQna,
    multipleFile: [], isRating: v.is_rating, isChatTagging: v.isChatTagging ? 1 : 0, location: v.location, type: String(v.type), isEngagementOptionAvailable: true,
    isCepEnabled: v.isCepEnabled ? 1 : 0, cepEligibilityData: v.cepEligibilityData,
  });
  const speakerItem = (x, v) => ({ profile_img: x.profile_img, short_description: x.short_description, name: x.name, organiser_id: String(x.organiser_id),
    id: String(x.id), agenda_id: String(v.id), isBookmark: 'NO' });
  const exhibitorItem = (x, v) => ({ profile_img: x.profile_img, exhibitor_id: x.id, organiser_id: ev().organiserId, name: x.name, id: x.id, agenda_id: v.id, isBookmark: false });
  const item = S.sessionItem = v => ({
    registration_limit: v.registration_limit == null ? '' : String(v.registration_limit), registration_count: String(v.registration_count),
    is_registred: v.is_registered, agendaInfo: info(v), registration_status: v.registration_status, speakers: v.speakers.map(x => speakerItem(x, v)),
    isRegistrationUnlimited: String(v.isRegistrationUnlimited), exhibitors: v.exhibitors.map(x => exhibitorItem(x, v)), title: v.title, agenda_id: v.id,
  });

  // Sessions matching the filters every agenda call carries (dates, search, tracks, speakers, tags, past, live).
  function pick(d, u) {
    const tz = d.time_zone || d.timezone || d.timeZone;
    // The happening-now list sends [""] for each filter it leaves open.
    const given = l => (l || []).filter(x => x !== '');
    const tracks = given(d.tracks || d.trackIds).map(Number), spk = given(d.speakerIds).map(Number), tags = given(d.tags || d.custom_tag);
    return S.db.sessions.filter(s =>
      (!d.track_date || dateIn(s.start, tz) === d.track_date) && (!d.start_time_milli || s.end > d.start_time_milli) && (!d.end_time_milli || s.start < d.end_time_milli)
      && (S.match(s.title, d.search) || S.match(s.description, d.search)) && (!tracks.length || tracks.includes(s.track))
      && (!spk.length || s.speakers.some(x => spk.includes(x))) && (!tags.length || s.tags.some(t => tags.includes(t)))
      && (d.isPastSession !== false || s.end > S.now()) && (!d.showLiveAgenda || live(s)) && (!d.isFeatured || s.id === 501)
      && (!d.agenda_id || String(s.id) === String(d.agenda_id))).sort((a, b) => a.start - b.start).map(s => view(s, u, tz));
  }
  // Sessions grouped by start slot (session/model/response/Agenda.kt).
  const slots = (list, tz) => {
    const out = [];
    for (const s of list) {
      const time = timeIn(Number(s.start_time_milli), tz), date = s.agenda_date;
      let g = out.find(x => x.time === time && x.date === date);
      if (!g) out.push(g = { time, date, agendaList: [], total: 0, showSessionStartsIn: Number(s.start_time_milli) > S.now() });
      g.agendaList.push(s); g.total++;
    }
    return out;
  };
  const dates = tz => [...new Set(S.db.sessions.map(s => dateIn(s.start, tz)))].sort();
  // The hours sessions start in, as the {startTime, endTime} ranges TimeRange reads ("10:00 AM" to "11:00 AM").
  const hourIn = (ms, tz) => { try { return Number(new Date(ms).toLocaleTimeString('en-GB', { timeZone: tz || ev().timezone.name, hour: '2-digit', hourCycle: 'h23' })); } catch (e) { return new Date(ms).getUTCHours(); } };
  const clock = h => `${String((h + 11) % 12 + 1).padStart(2, '0')}:00 ${h % 24 < 12 ? 'AM' : 'PM'}`;
  const hourRanges = (list, tz) => [...new Set(list.map(s => hourIn(s.start, tz)))].sort((a, b) => a - b)
    .map(h => ({ startTime: clock(h), endTime: clock((h + 1) % 24) }));

  const agendaList = (d, c) => {
    const tz = d.time_zone, all = pick(d, c.user), pg = S.page(all, d.page, d.limit || 50);
    const today = dateIn(S.now(), tz), ds = dates(tz);
    return {
      agenda: slots(pg.list, tz), liveAgenda: slots(all.filter(s => s.isLive), tz), totalSlots: slots(all, tz).length,
      selectableDates: ds, selectedDate: ds.includes(today) ? today : ds[0],
      filterTypes: ['TRACKS', 'SPEAKERS', 'TAGS', 'TIME_SLOTS', 'PAST_SESSION'].map(name => ({ name, isShow: true })),
      selectableTimeRanges: hourRanges(S.db.sessions, tz),
      isStudioHost: false, user_speaker_id: c.user.speakerId || 0, user_host_id: null,
    };
  };
  route('agenda/init', agendaList);
  route('agenda/init/list', agendaList);
  route('agenda/list', agendaList);

  const sessionList = upcoming => (d, c) => {
    const tz = d.time_zone || d.timezone;
    let all = pick(d, c.user);
    if (upcoming) all = all.filter(s => Number(s.start_time_milli) > S.now());
    const ds = dates(tz), today = dateIn(S.now(), tz);
    return { id: ev().id, selectableDates: ds, selectedDate: d.track_date || (ds.includes(today) ? today : ds[0]), isSendLiveAgenda: d.isSendLiveAgenda || 'NO',
      agenda: all.map(item), liveAgenda: all.filter(s => s.isLive).map(item),
      results: all.map(v => ({ name: v.title, startTimeMilli: v.start_time_milli, endTimeMilli: v.end_time_milli, location: v.location,
        speakers: v.speakers.map(x => ({ name: x.name, id: String(x.id), isBookmark: 'NO', organiserId: x.organiser_id, shortDescription: x.short_description,
          profileImg: x.profile_img, agendaId: v.id })) })),
      user_speaker_id: String(c.user.speakerId || ''), isStudioHost: 'NO', isZoomSdk: 'NO' };
  };
  route('sessions/get-sessions', sessionList(false));
  route('sessions/upcoming/list', sessionList(true));

  // Detail of one session (agendaId) or, without one, what is live now.
  route('sessions/live-agenda/get', (d, c) => {
    const id = d.agendaId || d.agenda_id || d.id;
    if (!id) { const l = pick({ showLiveAgenda: true }, c.user); return { liveAgenda: slots(l), agenda: slots(l) }; }
    // The detail (models/session/SessionDetailResponse.kt): agendaInfo with the detail's number flags.
    const s = session(id), v = view(s, c.user), i = info(v);
    const agendaInfo = Object.assign({}, i, { isInMySchedule: v.isInMySchedule, isLetUnregister: v.is_let_unregister, isAttendeeRegistration: v.is_attendee_registration,
      preRecordedIsReplayVideo: 0, isWaitlistRegistration: v.is_waitlist_registration, userRating: v.userRating,
      multipleFile: (s.files || []).map(f => ({ filename: f.file, real_filename: f.name, format: f.file.split('.').pop() })) });
    return Object.assign({}, v, {
      agendaInfo, agendaId: String(s.id), title: s.title, isRegistred: v.is_registered, registrationStatus: v.registration_status,
      registrationLimit: s.registrationLimit || 0, registration_count: v.registration_count, isRegistrationUnlimited: v.isRegistrationUnlimited,
      mySchedule: v.isInMySchedule ? 1 : 0, attendeeCount: new Set(S.db.schedule.filter(x => x.sessionId === s.id).map(x => x.userId)).size,
      speakers: v.speakers.map(x => speakerItem(x, v)), exhibitors: v.exhibitors.map(x => exhibitorItem(x, v)),
      userSpeakerId: String(c.user.speakerId || ''), isModerateQna: false, feedId: '', broadcastStudioAgendaIds: [],
      engagements: [['Live Chat', 'Chat'], ['Q&A', 'Q&A'], ['Polls', 'Polls']].map(([name, engagementMetaName], i) => ({ name, engagementMetaName, isDefault: i ? 0 : 1, orderIndex: i + 1, isActive: 'YES' })),
    });
  });

  const toggle = (list, add, what) => (d, c) => {
    const s = session(d.agendaId);
    const has = S.db[list].findIndex(x => x.userId === c.user._id && x.sessionId === s.id);
    if (add && has < 0) {
      if (list === 'registrations') {
        if (s.end <= S.now()) fail('REGISTRATION_CLOSED', 'This session has ended');
        if (s.registrationLimit && regCount(s) >= s.registrationLimit) fail('SESSION_FULL', 'All seats for this session are taken');
        if (!inSchedule(c.user, s)) S.db.schedule.push({ userId: c.user._id, sessionId: s.id, at: S.now() });
      }
      S.db[list].push({ userId: c.user._id, sessionId: s.id, at: S.now() });
    }
    if (!add && has >= 0) S.db[list].splice(has, 1);
    // Unregistering takes the session out of my schedule, where registering put it.
    if (!add && list === 'registrations') S.db.schedule = S.db.schedule.filter(x => !(x.userId === c.user._id && x.sessionId === s.id));
    // A registration answers with its state as the session sheet reads it (ACCEPTED, as registration_status).
    return { status: list === 'registrations' && add ? 'ACCEPTED' : add ? `${what}_ADDED` : `${what}_REMOVED`, __message: add ? `Added to ${what.toLowerCase().replace('_', ' ')}` : 'Removed' };
  };
  route('sessions/my-schedule/add', toggle('schedule', true, 'MY_SCHEDULE'));
  route('sessions/my-schedule/remove', toggle('schedule', false, 'MY_SCHEDULE'));
  route('sessions/register', toggle('registrations', true, 'REGISTRATION'));
  route('sessions/unregister', toggle('registrations', false, 'REGISTRATION'));

  route('sessions/leave', (d, c) => { session(d.agendaId); S.db.presence.forEach(p => { if (p.userId === c.user._id && p.sessionId === Number(d.agendaId)) p.sessionId = null; }); return { status: 'LEFT' }; });

  route('sessions/get-session-join-url', (d, c) => {
    const s = session(d.agendaId);
    if (S.now() < s.start - 15 * 60000) fail('NOT_STARTED', 'The session opens 15 minutes before it starts');
    if (s.end <= S.now()) fail('SESSION_ENDED', 'This session has ended');
    const p = S.db.presence.find(x => x.userId === c.user._id); if (p) p.sessionId = s.id;
    S.award(c.user, 'SESSION_JOIN', s.id);
    const url = `${c.origin}/media/stage/${s.id}`;
    return { join_url: s.streamLink || url, browser_url: url, app_url: url, status: 'OK' };
  });
  route('sessions/get-session-join-url-meeting', (d, c) => {
    const m = S.db.meetings.find(x => x._id === d.meeting_id && (x.from === c.user._id || x.to === c.user._id));
    if (!m) fail('MEETING_NOT_FOUND', 'This meeting does not exist');
    if (m.status !== 'APPROVED') fail('MEETING_NOT_ACCEPTED', 'The meeting has not been accepted');
    const url = `${c.origin}/media/meeting/${m._id}`;
    return { join_url: url, browser_url: url, app_url: url };
  });

  // Notes on a session, person or booth: note_type + noted_id name what the note is about.
  const noteKey = (d, c) => ({ userId: c.user._id, type: String(d.note_type || 'AGENDA').toUpperCase(), id: String(d.noted_id || d.agendaId || '') });
  route('notes/get', (d, c) => { const k = noteKey(d, c); const n = S.db.notes.find(x => x.userId === k.userId && x.type === k.type && x.id === k.id); return { notes: n ? n.note : '', status: n ? 'FOUND' : 'EMPTY' }; });
  route('notes/add', (d, c) => {
    const k = noteKey(d, c);
    if (!k.id) fail('REQUIRED', 'Say what the note is about');
    let n = S.db.notes.find(x => x.userId === k.userId && x.type === k.type && x.id === k.id);
    if (d.isdelete) { S.db.notes = S.db.notes.filter(x => x !== n); return { notes: '', note: '', note_type: k.type, noted_id: k.id, status: 'DELETED' }; }
    if (!n) S.db.notes.push(n = Object.assign({ createdAt: S.now() }, k));
    n.note = String(d.note || ''); n.updatedAt = S.now();
    return { notes: n.note, note: n.note, note_type: k.type, noted_id: k.id, event_id: String(ev().id), localCreatedAt: n.updatedAt, target: d.target || '', status: 'SAVED' };
  });

  route('sessions/my-schedules/ver/1_1', (d, c) => {
    const mine = S.db.schedule.filter(x => x.userId === c.user._id).map(x => S.db.sessions.find(s => s.id === x.sessionId)).filter(s => s
      && (!d.startDateTime || s.end > d.startDateTime) && (!d.endDateTime || s.start < d.endDateTime)).sort((a, b) => a.start - b.start);
    const pg = S.page(mine, d.page, d.limit || 50);
    return { _id: c.user._id, scheduleAgenda: pg.list.map(s => view(s, c.user, d.time_zone)) };
  });

  route('users/my-schedule/dates', (d, c) => {
    const tz = d.timeZone, out = {};
    for (const x of S.db.schedule.filter(x => x.userId === c.user._id)) { const s = S.db.sessions.find(y => y.id === x.sessionId); if (s) (out[dateIn(s.start, tz)] = out[dateIn(s.start, tz)] || {}).isAgenda = true; }
    for (const m of S.db.meetings.filter(m => (m.from === c.user._id || m.to === c.user._id) && m.status !== 'CANCELLED')) (out[dateIn(m.start, tz)] = out[dateIn(m.start, tz)] || {}).isMeet = true;
    return Object.keys(out).sort().map(date => ({ date, isAgenda: !!out[date].isAgenda, isMeet: !!out[date].isMeet }));
  });

  // Filter values for the agenda and people filters: tracks, speakers, tags, locations.
  const filterValues = type => {
    const t = String(type || '').toUpperCase();
    if (t.includes('TRACK')) return S.db.tracks.map(x => ({ id: x.id, name: x.name, profile_img: '' }));
    if (t.includes('SPEAKER')) return S.db.users.filter(u => u.speakerId).map(u => ({ id: u.speakerId, name: S.name(u), profile_img: u.picture || '' }));
    if (t.includes('TAG')) return S.db.tags.map((x, i) => ({ id: i + 1, name: x, profile_img: '' }));
    if (t.includes('LOCATION')) return [...new Set(S.db.sessions.map(s => s.location))].map((x, i) => ({ id: i + 1, name: x, profile_img: '' }));
    return [];
  };
  // Keyed as filter/models/FilterMetaResponse.kt reads it: trackList, speakerList or tagList, by the type asked for.
  route('agenda/filters/meta', d => {
    const t = String(d.filterType || d.section || '').toUpperCase();
    const key = t.includes('TRACK') ? 'trackList' : t.includes('SPEAKER') ? 'speakerList' : 'tagList';
    return { [key]: filterValues(t).map((x, i) => Object.assign({ sNo: i + 1, eventId: String(ev().id), section: d.filterType || d.section, isSelected: false }, x)) };
  }, { guest: true });
  route('filters/tag/list', d => {
    const all = filterValues(d.type || 'TAG').filter(x => S.match(x.name, d.search));
    const pg = S.page(all, d.page, d.limit);
    return { id: ev().id, total: pg.total, tags: pg.list.map((x, i) => ({ id: String(x.id), primaryKeyID: x.id, name: x.name, position: i + 1, profileImg: x.profile_img, organiserId: ev().organiserId })) };
  });

  // My schedule as a file in the format asked for (csv, xls as tab-separated text, pdf), put where uploads go and
  // handed back as a link.
  route('download/schedule', (d, c) => {
    const tz = d.timeZone || ev().timezone.name, format = String(d.format || 'csv').toLowerCase();
    const mine = S.db.schedule.filter(x => x.userId === c.user._id).map(x => S.db.sessions.find(s => s.id === x.sessionId)).filter(Boolean).sort((a, b) => a.start - b.start);
    const rows = [['Date', 'Start', 'End', 'Session', 'Location']].concat(mine.map(s => [dateIn(s.start, tz), timeIn(s.start, tz), timeIn(s.end, tz), s.title, s.location]));
    const types = { csv: 'text/csv', xls: 'application/vnd.ms-excel', pdf: 'application/pdf' };
    if (!types[format]) fail('INVALID_FORMAT', 'Pick csv, xls or pdf');
    let body = format === 'xls' ? rows.map(r => r.join('\t')).join('\r\n')
      : rows.map(r => r.map(v => /[",\r\n]/.test(v) ? `"${v.replace(/"/g, '""')}"` : v).join(',')).join('\r\n');
    if (format === 'pdf') {
      // One page of text lines in Helvetica, with the cross-reference table readers need.
      const text = rows.map((r, i) => `BT /F1 10 Tf 40 ${800 - 16 * i} Td (${r.join('  ').replace(/[\\()]/g, '\\$&')}) Tj ET`).join('\n');
      const objs = ['<< /Type /Catalog /Pages 2 0 R >>', '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
        '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>',
        `<< /Length ${Buffer.byteLength(text)} >>\nstream\n${text}\nendstream`, '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>'];
      body = '%PDF-1.4\n'; const at = objs.map((o, i) => { const n = Buffer.byteLength(body); body += `${i + 1} 0 obj\n${o}\nendobj\n`; return n; });
      const xref = Buffer.byteLength(body);
      body += `xref\n0 ${objs.length + 1}\n0000000000 65535 f \n${at.map(n => `${String(n).padStart(10, '0')} 00000 n \n`).join('')}`
        + `trailer\n<< /Size ${objs.length + 1} /Root 1 0 R >>\nstartxref\n${xref}\n%%EOF\n`;
    }
    const file_name = `schedules/${c.user._id}-${S.now()}.${format}`;
    S.db.uploads[file_name] = { type: types[format], body: Buffer.from(body) };
    return { file_name, url: `${c.origin}/media/${file_name}` };
  });
};
