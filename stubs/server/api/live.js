// Live engagement: lounges (tables and seats), rooms and their moderation, the live chat of booths, sessions,
// rooms and lounges, polls and Q&A. Changes are pushed as torritraBroadcast to the module's channel. Video
// tokens are opaque strings: the video SDK can't be served here.
module.exports = (route, S) => {
  const { fail } = route;
  const ev = () => S.event();
  const MODULE = { BOOTH: 'booth', EXHIBITOR: 'booth', SESSION: 'session', MAIN_STAGE_CHAT: 'session', AGENDA: 'session', ROOM: 'room', ROOMS: 'room', LOUNGE: 'lounge' };
  const modOf = t => MODULE[String(t || '').toUpperCase()] || String(t || 'session').toLowerCase();
  const chanOf = (t, id) => S.channel(modOf(t), id);
  const pics = u => ({ thumb: S.pics(u).thumb, orignal: S.pics(u).orignal, original: S.pics(u).original });

  // ---- live chat (group/chat = booth, session/chat, roomchat; lounge through the socket) ----
  const msgView = (m, me) => {
    const u = S.user(m.userId) || {};
    const counts = {};
    Object.values(m.reactions).forEach(t => { counts[t] = (counts[t] || 0) + 1; });
    return { _id: m._id, messageId: m._id, itemId: m._id, userId: m.userId, firstName: u.firstName, lastName: u.lastName, profilePictures: pics(u),
      message: m.message, type: m.kind, userType: u.userRole, moduleId: String(m.moduleId), event_id: ev().id, localCreatdAt: m.at, createdAt: m.at,
      mediaId: m.mediaId || '', mediaProvider: m.mediaProvider || '', mBlocks: m.mBlocks || [], blocks: m.mBlocks || [], isPinned: S.yes(m.pinned),
      isChatHighlighted: false, action: '', channelId: m.channelId || '',
      reactions: Object.keys(counts).map(t => ({ _id: t, reactionType: Number(t), count: counts[t] })),
      userReaction: me && m.reactions[me._id] ? [m.reactions[me._id]] : [] };
  };
  const findMsg = id => { const m = S.db.groupChat.find(x => x._id === id && !x.deleted); if (!m) fail('MESSAGE_NOT_FOUND', 'This message does not exist'); return m; };
  const push = (m, action, u) => S.push(chanOf(m.type, m.moduleId), m.type, m.moduleId, 'CHAT', action, msgView(m, u), u._id);

  S.saveChat = (u, d) => {
    if (!String(d.message || '').trim() && !d.mediaId) fail('EMPTY_MESSAGE', 'Write a message first');
    const m = { _id: S.oid(), type: String(d.type || 'SESSION').toUpperCase(), moduleId: String(d.moduleId), channelId: d.channelId || '', userId: u._id,
      message: String(d.message || ''), kind: 'message', mediaId: d.mediaId || '', mediaProvider: d.mediaProvider || '', mBlocks: d.mBlocks || [],
      reactions: {}, pinned: false, at: S.now() };
    S.db.groupChat.push(m);
    push(m, 'MESSAGE', u);
    return msgView(m, u);
  };
  S.reactChat = (u, d) => {
    const m = findMsg(d.messageId);
    if (Number(d.action) === 0) delete m.reactions[u._id]; else m.reactions[u._id] = Number(d.reactionType) || 1;
    push(m, 'REACTION', u);
    return msgView(m, u);
  };
  const chatList = (d, c, type) => {
    const t = type || String(d.type || '').toUpperCase();
    let all = S.db.groupChat.filter(m => !m.deleted && m.type === t && m.moduleId === String(d.moduleId) && (!d.channelId || !m.channelId || m.channelId === d.channelId))
      .sort((a, b) => b.at - a.at);
    if (d.lastMessageTime) all = all.filter(m => m.at < d.lastMessageTime);
    const pg = S.page(all, d.currentPage, d.limit || 30);
    return { currentPage: Number(d.currentPage) || 1, totalPages: pg.totalPages, messages: pg.list.map(m => msgView(m, c.user)),
      pinnedChat: all.filter(m => m.pinned).map(m => msgView(m, c.user)) };
  };
  const moderates = (u, m) => (m.type === 'BOOTH' && String(u.exhibitorId) === m.moduleId)
    || (m.type === 'ROOM' && (S.db.rooms.find(r => String(r.id) === m.moduleId) || { moderators: [] }).moderators.includes(u._id))
    || (m.type === 'SESSION' && !!u.speakerId && (S.db.sessions.find(s => String(s.id) === m.moduleId) || { speakers: [] }).speakers.includes(u.speakerId));
  const del = (d, c) => { const m = findMsg(d.messageId || d.id); if (m.userId !== c.user._id && !moderates(c.user, m)) fail('NOT_ALLOWED', 'You cannot delete this message'); m.deleted = true; push(m, 'DELETE', c.user); return { deleted: true }; };
  const pin = (d, c) => {
    const m = findMsg(d.messageId || d.id);
    if (!moderates(c.user, m)) fail('NOT_ALLOWED', 'Only moderators can pin');
    m.pinned = String(d.action || '').toUpperCase() !== 'UNPIN'; push(m, m.pinned ? 'PIN' : 'UNPIN', c.user); return { updated: true };
  };
  const send = type => (d, c) => { const m = S.saveChat(c.user, Object.assign({}, d, { type: type || d.type })); return { _id: m._id, userId: m.userId }; };
  const react = type => (d, c) => S.reactChat(c.user, Object.assign({}, d, { type }));
  for (const [p, t] of [['group/chat', 'BOOTH'], ['session/chat', 'SESSION']]) {
    route(`${p}/list`, (d, c) => chatList(d, c, d.type && p === 'group/chat' ? String(d.type).toUpperCase() : t));
    route(`${p}/${p === 'group/chat' ? 'send' : 'create'}`, (d, c) => send(d.type && p === 'group/chat' ? d.type : t)(d, c));
    route(`${p}/reaction`, (d, c) => react(d.type && p === 'group/chat' ? d.type : t)(d, c));
    route(`${p}/pin-unpin`, pin);
    route(`${p}/delete`, del);
  }
  route('roomchat/list', (d, c) => chatList(d, c, String(d.type || 'ROOM').toUpperCase()));
  route('roomchat/create', (d, c) => send(d.type || 'ROOM')(d, c));
  route('roomchat/reaction', (d, c) => react(d.type || 'ROOM')(d, c));
  route('roomchat/delete', del);

  // ---- lounges ----
  const tables = () => S.db.lounges.flatMap(l => l.tables.map(t => Object.assign(t, { loungeId: l.id, lounge: l })));
  const table = id => { const t = tables().find(x => String(x.id) === String(id)); if (!t) fail('TABLE_NOT_FOUND', 'This table does not exist'); return t; };
  const seated = t => S.db.liveLounges.filter(x => x.tableId === t.id);
  const seatView = (s, me) => { const u = S.user(s.userId), own = me && me._id === s.userId ? { channelUserToken: s.token, channelUserScreenShareToken: s.shareToken,
    channelUserTokenExpiryMilli: String(ev().end), channelExipryMilli: String(ev().end) } : {}; return Object.assign({ Id: s.id, _id: s.id, userId: u._id, firstName: u.firstName, lastName: u.lastName, designation: u.designation,
    organisationName: u.organisation, profilePictures: pics(u), loungeTableId: String(s.tableId), loungeChannelId: s.channel, loungeChannelUserId: s.id, seatNumber: String(s.seat),
    isActive: 'YES', isScreenShare: S.yes(s.screen), agoraJoinId: String(u.user_id), channelStartMilli: String(s.at), eventId: ev().id, organiserId: ev().organiserId,
    createdAtMilli: s.at, updatedAtMilli: s.at }, own); };
  const tableView = (t, me) => ({ Id: String(t.id), sourceId: t.loungeId, tableName: t.name, topic: t.lounge.name, description: t.lounge.description, capacity: String(t.seats),
    meetingLimit: t.seats, userCount: seated(t).length, loungeImage: t.logo, tableType: 'GENERAL', isActive: 'YES', status: seated(t).length ? 'LIVE' : 'OPEN',
    isAudioAllowed: true, isVideoAllowed: true, isScreenAllowed: true, loungeChannelId: `lounge-${t.id}`, priority: 1,
    channelUsers: seated(t).map(s => seatView(s, me)), channelStartMilli: ev().start, channelExipryMilli: ev().end, createdAtMilli: ev().start, updatedAtMilli: S.now() });
  // The lounge page (loungepage_<event>) and the table's call (lounge_<event>_<table>) hear a seat taken or left as section join/leave
  // with the seat in payload.data; screen sharing as SCREENSHAREJOIN/SCREENSHARELEAVE on the table's channel.
  const loungePage = (t, s, what) => S.push(S.channel('loungepage'), 'LOUNGE', t.id, what, what === 'join' ? 'USERADDED' : 'USERREMOVED', seatView(s), s.userId);
  const tablePush = (t, s, section, view = seatView(s)) => S.push(S.channel('lounge', t.id), 'LOUNGE', t.id, section,
    section === 'join' ? 'USERADDED' : section === 'leave' ? 'USERREMOVED' : 'USERUPDATED', view, s.userId);

  route('lounge/lounges', d => {
    const all = tables().filter(t => (S.match(t.name, d.input) || S.match(t.lounge.name, d.input)) && (!d.showActiveTables || seated(t).length));
    const pg = S.page(all, d.currentPage, d.limit);
    return { id: ev().id, apiCurrentMilli: S.now(), loungeTablesCount: pg.total, totalPages: pg.totalPages, loungeTables: pg.list.map(t => tableView(t)) };
  });
  route('lounge', (d, c) => {
    const t = table(d.loungeTableId);
    return { id: ev().id, apiCurrentMilli: S.now(), loungeTable: Object.assign(tableView(t, c.user), { capacity: t.seats }),
      loungeSettings: { Id: String(t.loungeId), isLoungeOn: 'YES', isExhibitorLoungeOn: 'NO', slotDuration: 30, exhibitorMeetingsLimit: 0, adminLoungeVideoProvider: 'AGORA' } };
  });
  route('lounge/join', (d, c) => {
    const t = table(d.loungeTableId), seat = Number(d.seatNumber) || 0;
    for (const x of S.db.liveLounges.filter(y => y.userId === c.user._id)) { loungePage(table(x.tableId), x, 'leave'); tablePush(table(x.tableId), x, 'leave'); }
    S.db.liveLounges = S.db.liveLounges.filter(x => x.userId !== c.user._id);
    if (seated(t).length >= t.seats) fail('TABLE_FULL', 'This table is full');
    if (seat > t.seats) fail('INVALID_SEAT', 'This table has no such seat');
    // The app asks for the seat order (the count already seated, 1 at an empty table): a taken one gives the first free seat.
    const taken = i => seated(t).some(x => x.seat === i);
    const free = seat && !taken(seat) ? seat : [...Array(t.seats).keys()].map(i => i + 1).find(i => !taken(i));
    const s = { id: S.oid(), tableId: t.id, userId: c.user._id, seat: free, channel: `lounge-${t.id}`, at: S.now(), screen: false, token: S.token(), shareToken: S.token() };
    S.db.liveLounges.push(s);
    const p = S.db.presence.find(x => x.userId === c.user._id); if (p) p.lounge = t.id;
    loungePage(t, s, 'join');
    tablePush(t, s, 'join');
    return seatView(s, c.user);
  });
  const mySeat = (d, c) => { const s = S.db.liveLounges.find(x => x.userId === c.user._id && (!d.loungeChannelUserId || x.id === d.loungeChannelUserId)); if (!s) fail('NOT_SEATED', 'You are not at a table'); return s; };
  route('lounge/leave', (d, c) => {
    const s = mySeat(d, c);
    S.db.liveLounges = S.db.liveLounges.filter(x => x !== s);
    const p = S.db.presence.find(x => x.userId === c.user._id); if (p) p.lounge = null;
    loungePage(table(s.tableId), s, 'leave');
    tablePush(table(s.tableId), s, 'leave');
    return { status: 'LEFT' };
  });
  for (const [p, on] of [['join', true], ['leave', false]]) route(`lounge/screen-share/${p}`, (d, c) => {
    const s = mySeat(d, c);
    if (on && seated(table(s.tableId)).some(x => x.screen && x !== s)) fail('SCREEN_BUSY', 'Someone else is sharing the screen');
    s.screen = on;
    // The share's token goes with it: the sharer's call screen starts its share stream with the token it hears.
    tablePush(table(s.tableId), s, on ? 'SCREENSHAREJOIN' : 'SCREENSHARELEAVE', Object.assign(seatView(s), { channelUserScreenShareToken: s.shareToken }));
    return { status: on ? 'SHARING' : 'STOPPED', screenShareAgoraId: on ? `${c.user.user_id}_share_screen` : '' };
  });

  // ---- rooms ----
  const room = id => { const r = S.db.rooms.find(x => String(x.id) === String(id)); if (!r) fail('ROOM_NOT_FOUND', 'This room does not exist'); return r; };
  const inRoom = r => S.db.liveRooms.filter(x => x.roomId === r.id);
  const isMod = (r, u) => r.moderators.includes(u._id);
  const roomView = (r, u) => ({ Id: String(r.id), _id: String(r.id), name: r.name, description: r.description, roomType: r.type, isCoded: S.yes(!!r.code),
    isModerator: S.yes(isMod(r, u)), isLive: S.yes(inRoom(r).length > 0 && !r.ended), userCount: String(inRoom(r).filter(x => x.as === 'PARTICIPANT').length),
    spectatingCount: String(inRoom(r).filter(x => x.as !== 'PARTICIPANT').length), roomStartMilli: String(ev().start), roomExipryMilli: String(ev().end),
    shareAVPermission: 'MODERATOR', priority: '1', banner: '', partnerId: '', exhibitorLogo: '', dominantColor: '#1E7F4F',
    moderatorData: r.moderators.map(id => S.person(S.user(id))) });
  const liveUser = x => { const u = S.user(x.userId); return { _id: x.id, roomChannelUserId: x.id, userId: u._id, firstName: u.firstName, lastName: u.lastName,
    designation: u.designation, organisation_name: u.organisation, organisationName: u.organisation, profilePictures: pics(u), roomId: String(x.roomId),
    roomChannelId: `room-${x.roomId}`, userJoinAs: x.as, avStatus: x.av, raiseHandStatus: x.hand, isScreenShare: S.yes(x.screen), isMuteByModerator: S.yes(x.muted),
    isOffAVByModerator: S.yes(x.avOff), screenShareAgoraId: x.screen ? `${u.user_id}_share_screen` : '', isKickOff: 'NO', isBan: 'NO', isActive: 'YES', agoraJoinId: String(u.user_id), channelStartMilli: String(x.at),
    channelExipryMilli: String(ev().end), isUserAttachedInVideo: false, isAudioMuted: x.muted, isVideoMuted: x.avOff, viewAdded: false }; };
  // A room's call (room_<event>_<room>) hears each change as section = what happened (JOIN, LEAVE, SENDAVREQUEST, KICKOFF, ENDROOM…)
  // and payload.action = what it does to the list: USERADDED, USERREMOVED, USERUPDATED, or END when the room closes.
  const roomPush = (r, section, x, by) => {
    const action = section === 'JOIN' ? 'USERADDED' : ['LEAVE', 'KICKOFF', 'BANUSER'].includes(section) ? 'USERREMOVED' : section === 'ENDROOM' ? 'END' : 'USERUPDATED';
    S.push(S.channel('room', r.id), 'ROOM', r.id, section, action, x ? liveUser(x) : { roomId: String(r.id) }, by);
  };

  route('rooms', (d, c) => {
    if (d.roomId) { const one = roomView(room(d.roomId), c.user); return { id: ev().id, room: one, rooms: [one], totalPages: '1' }; }
    const all = S.db.rooms.filter(r => S.match(r.name, d.input) && (String(d.showLive).toUpperCase() !== 'YES' || inRoom(r).length));
    const pg = S.page(all, d.page, d.limit);
    return { id: ev().id, totalPages: String(pg.totalPages), rooms: pg.list.map(r => roomView(r, c.user)) };
  });
  route('rooms/join-validation', (d, c) => {
    const r = room(d.roomId);
    if (r.ended) fail('ROOM_ENDED', 'This room has ended');
    if ((r.banned || []).includes(c.user._id)) fail('BANNED', 'You were removed from this room');
    if (r.code && r.code !== d.code) fail('INVALID_CODE', 'The room code is wrong');
    if (!isMod(r, c.user) && inRoom(r).length >= r.limit) fail('ROOM_FULL', 'This room is full');
    return { code: 'OK' };
  });
  const joinView = (r, u, x, d) => {
    const pg = S.page(inRoom(r), d.page, d.limit || 50);
    return { id: ev().id, channel: `room-${r.id}`, token: x ? S.token() : '', uid: String(u.user_id), agoraJoinId: String(u.user_id), roomName: r.name, type: r.type,
      isModerator: S.yes(isMod(r, u)), isModerateQandA: S.yes(isMod(r, u)), isParticipant: 'YES', joinPermission: 'YES', isRecodingAllow: 'NO',
      maximumVideo: 16, activeAVCount: inRoom(r).filter(y => y.av === 'ACTIVE').length, shareAVPermission: 'MODERATOR', recordingStatus: 'OFF', isChat: 'YES', isPolls: 'YES',
      isQandA: 'YES', isFeatured: 'NO', isRoomInfo: 'YES', apiCurrentMilli: String(S.now()), channelUserTokenExpiryMilli: String(ev().end),
      totalPages: String(pg.totalPages), liveUserData: pg.list.map(liveUser) };
  };
  route('rooms/join', (d, c) => {
    const r = room(d.roomId);
    if (r.ended) fail('ROOM_ENDED', 'This room has ended');
    if ((r.banned || []).includes(c.user._id)) fail('BANNED', 'You were removed from this room');
    let x = inRoom(r).find(y => y.userId === c.user._id);
    if (!x) {
      if (!isMod(r, c.user) && inRoom(r).length >= r.limit) fail('ROOM_FULL', 'This room is full');
      x = { id: S.oid(), roomId: r.id, userId: c.user._id, as: isMod(r, c.user) || String(d.isParticipant).toUpperCase() === 'YES' ? 'PARTICIPANT' : 'SPECTATOR',
        av: isMod(r, c.user) ? 'ACTIVE' : 'NOT_REQUESTED', hand: 'NOT_REQUESTED', screen: false, muted: false, avOff: false, at: S.now() };
      S.db.liveRooms.push(x);
      roomPush(r, 'JOIN', x, c.user._id);
      if (inRoom(r).length === 1) S.push(S.channel('event'), 'ROOM', r.id, 'ROOMS', 'ROOM_IS_LIVE', roomView(r, c.user), c.user._id);
    }
    return joinView(r, c.user, x, d);
  });
  // The people list: participants or spectators (isParticipant / isSpectator YES), raised hands (isRaiseHand YES), banned (isBan YES).
  route('rooms/liveUsers', (d, c) => {
    const r = room(d.roomId), yes = k => String(d[k] || '').toUpperCase() === 'YES';
    if (yes('isBan')) return Object.assign(joinView(r, c.user, null, d), { liveUserData: (r.banned || []).map(id => S.user(id)).filter(Boolean).map(u => Object.assign(liveUser({ id: u._id, roomId: r.id,
      userId: u._id, as: 'SPECTATOR', av: 'DEACTIVE', hand: 'NOT_REQUESTED', screen: false, muted: false, avOff: false, at: S.now() }), { isBan: 'YES', isActive: 'NO' })) });
    const keep = x => (!yes('isParticipant') || x.as === 'PARTICIPANT') && (!yes('isSpectator') || x.as !== 'PARTICIPANT') && (!yes('isRaiseHand') || x.hand === 'PENDING');
    const v = joinView(r, c.user, null, Object.assign({}, d, { page: 1, limit: 1000 }));
    const list = inRoom(r).filter(keep), pg = S.page(list, d.page, d.limit || 50);
    return Object.assign(v, { totalPages: String(pg.totalPages), liveUserData: pg.list.map(liveUser) });
  });
  route('rooms/organisation', d => ({ organisationList: [...new Set(S.db.users.map(u => u.organisation).filter(Boolean))].filter(o => S.match(o, d.input)).map((name, i) => ({ id: String(i + 1), name, type: 'ORGANISATION' })) }));
  route('rooms/leave', (d, c) => {
    const r = room(d.roomId), x = inRoom(r).find(y => y.userId === c.user._id);
    if (!x) fail('NOT_IN_ROOM', 'You are not in this room');
    S.db.liveRooms = S.db.liveRooms.filter(y => y !== x);
    roomPush(r, 'LEAVE', x, c.user._id);
    return { status: 'LEFT' };
  });

  // Requests a user makes for themself, and moderator actions on targetId (or requestUserId).
  const act = (name, action, self, change) => route(`rooms/${name}`, (d, c) => {
    const r = room(d.roomId);
    if (!self && !isMod(r, c.user)) fail('NOT_ALLOWED', 'Only the room moderators can do this');
    const who = self ? c.user._id : d.targetId || d.requestUserId || c.user._id;
    const x = inRoom(r).find(y => y.userId === who);
    if (!x && name !== 'endRoom') fail('NOT_IN_ROOM', 'This person is not in the room');
    const accepted = String(d.accept == null ? 'YES' : d.accept).toUpperCase() !== 'NO' && d.accept !== false;
    const more = change(x, accepted, r);
    roomPush(r, action, x, c.user._id);
    return Object.assign({ status: name.toUpperCase() }, more);
  });
  // Joining the discussion (audio/video on): moderators, or anyone the room lets share, or someone whose raised hand was approved.
  act('sendAudioVideoRequest', 'SENDAVREQUEST', true, (x, ok, r) => {
    if (!isMod(r, S.user(x.userId)) && r.shareAV === 'MODERATOR' && x.hand !== 'APPROVED') fail('NOT_ALLOWED', 'Raise your hand and wait for a moderator');
    x.av = 'ACTIVE'; x.as = 'PARTICIPANT'; x.avOff = false; });
  act('acceptAudioVideoRequest', 'ACCEPTAVREQUEST', false, (x, ok) => { x.av = ok ? 'ACTIVE' : 'DEACTIVE'; if (ok) x.as = 'PARTICIPANT'; });
  act('sendRaiseHandRequest', 'SENDRHREQUEST', true, x => { x.hand = 'PENDING'; });
  // An accepted hand brings the user on stage (audio and video on), as the call screen and the people tabs take it.
  act('acceptRaiseHandRequest', 'ACCEPTRHREQUEST', false, (x, ok) => { x.hand = ok ? 'APPROVED' : 'REJECTED'; if (ok) { x.av = 'ACTIVE'; x.as = 'PARTICIPANT'; } });
  act('muteAudioApproved', 'MUTEAUDIOAPPROVED', true, x => { x.muted = true; });
  act('offAudioVideo', 'OFFAV', true, x => { x.av = 'DEACTIVE'; });
  act('offAVByModerator', 'OFFAVBYMODERATOR', false, x => { x.av = 'DEACTIVE'; x.avOff = true; });
  act('muteByModerator', 'MUTEBYMODERATOR', false, x => { x.muted = true; });
  act('screenShareJoin', 'SCREENSHAREJOIN', true, (x, ok, r) => { if (inRoom(r).some(y => y.screen && y !== x)) fail('SCREEN_BUSY', 'Someone else is sharing the screen'); x.screen = true;
    return { screenShareAgoraId: `${S.user(x.userId).user_id}_share_screen` }; }); // the share stream's account (the call screen starts it with this)
  act('screenShareLeave', 'SCREENSHARELEAVE', true, x => { x.screen = false; });
  act('kickOff', 'KICKOFF', false, x => { S.db.liveRooms = S.db.liveRooms.filter(y => y !== x); });
  act('banUser', 'BANUSER', false, (x, ok, r) => { (r.banned = r.banned || []).push(x.userId); S.db.liveRooms = S.db.liveRooms.filter(y => y !== x); });
  act('endRoom', 'ENDROOM', false, (x, ok, r) => { r.ended = true; S.db.liveRooms = S.db.liveRooms.filter(y => y.roomId !== r.id); });

  // ---- polls (common/* and poll/*) ----
  S.db.polls = S.db.polls || [];
  const poll = id => { const p = S.db.polls.find(x => x._id === id); if (!p) fail('POLL_NOT_FOUND', 'This poll does not exist'); return p; };
  const pollView = (p, u) => {
    const total = Object.keys(p.votes).length, result = {};
    p.options.forEach(o => { result[o._id] = Object.values(p.votes).filter(v => v === o._id).length; });
    return { _id: p._id, id: ev().id, event_id: ev().id, eventId: ev().id, organiser_id: ev().organiserId, organiserId: ev().organiserId, moduleType: p.moduleType,
      moduleId: p.moduleId, pollType: p.pollType, pollQuestion: p.question, pollStatus: p.status, isLive: p.status === 'LIVE' ? 1 : 0, isActive: 'YES',
      isShowPollReuslt: S.yes(p.showResult), sessionPollStatusType: p.status, localCreatedAt: p.at, pollStartMilli: p.at, totalHits: total,
      option: p.options.map(o => Object.assign({ count: result[o._id], isActive: 'YES', commonPollId: p._id, localCreatdAt: p.at }, o)),
      selectedOptions: u && p.votes[u._id] ? { [p.votes[u._id]]: 'YES' } : {}, result, pollResult: result, poll_result: result, isPollHighlighted: false, userId: p.by,
      user: (u => u && { _id: u._id, firstName: u.firstName, lastName: u.lastName, profilePictures: pics(u) })(S.user(p.by)) };
  };
  S.pollView = pollView;
  // The question and option titles a create or an edit sends, checked.
  const pollTexts = d => {
    const opts = (d.options || []).map(o => String(o.title || '').trim()).filter(Boolean);
    if (!String(d.pollQuestion || '').trim()) fail('REQUIRED', 'Write the poll question');
    if (opts.length < 2) fail('REQUIRED', 'A poll needs at least two options');
    return opts;
  };
  const createPoll = (d, c) => {
    const opts = pollTexts(d);
    const p = { _id: S.oid(), moduleType: String(d.moduleType || 'SESSION').toUpperCase(), moduleId: String(d.moduleId || d.sessionId || ''), pollType: d.pollType || 'SINGLE',
      question: d.pollQuestion.trim(), options: opts.map(title => ({ _id: S.oid(), title })), votes: {}, status: 'LIVE', showResult: true, by: c.user._id, at: S.now() };
    S.db.polls.push(p);
    S.push(chanOf(p.moduleType, p.moduleId), p.moduleType, p.moduleId, 'POLL', 'POLL', pollView(p), c.user._id);
    return pollView(p, c.user);
  };
  const listPolls = (d, c) => {
    const all = S.db.polls.filter(p => (!d.moduleType || p.moduleType === String(d.moduleType).toUpperCase()) && (!d.moduleId && !d.sessionId || p.moduleId === String(d.moduleId || d.sessionId))
      && (p.status !== 'DRAFT' || p.by === c.user._id)).sort((a, b) => b.at - a.at);
    const pg = S.page(all, d.currentPage, d.limit);
    return { id: ev().id, count: pg.total, totalPages: pg.totalPages, currentPage: Number(d.currentPage) || 1, pollList: pg.list.map(p => pollView(p, c.user)) };
  };
  const vote = (d, c) => {
    const p = poll(d.pollId || d.id);
    if (p.status !== 'LIVE') fail('POLL_CLOSED', 'This poll is closed');
    if (!p.options.some(o => o._id === d.optionId)) fail('INVALID_OPTION', 'Choose one of the options');
    p.votes[c.user._id] = d.optionId;
    S.push(chanOf(p.moduleType, p.moduleId), p.moduleType, p.moduleId, 'POLL', 'VOTE', pollView(p), c.user._id);
    return { id: ev().id, pollId: p._id, voted: true };
  };
  // action: LIVE/START, END/CLOSE, SHOW_RESULT, HIDE_RESULT, DELETE; UNPUBLISH (back to CREATED), DUPLICATE (a CREATED copy
  // without votes), EDIT (a CREATED poll's pollQuestion and options).
  const pollAction = (d, c) => {
    let p = poll(d.pollId || d.id), a = String(d.action || '').toUpperCase();
    if (p.by !== c.user._id && !c.user.speakerId) fail('NOT_ALLOWED', 'Only the poll owner can change it');
    if (a === 'DELETE') S.db.polls = S.db.polls.filter(x => x !== p);
    else if (a.includes('RESULT')) p.showResult = !a.startsWith('HIDE');
    else if (a === 'LIVE' || a === 'START') p.status = 'LIVE';
    else if (a === 'END' || a === 'ENDED' || a === 'CLOSE' || a === 'STOP') p.status = 'ENDED';
    else if (a === 'UNPUBLISH') p.status = 'CREATED';
    else if (a === 'DUPLICATE') S.db.polls.push(p = Object.assign({}, p, { _id: S.oid(), options: p.options.map(o => ({ _id: S.oid(), title: o.title })), votes: {}, status: 'CREATED', by: c.user._id, at: S.now() }));
    else if (a === 'EDIT') {
      if (p.status !== 'CREATED') fail('POLL_PUBLISHED', 'Unpublish the poll to edit it');
      const opts = pollTexts(d);
      Object.assign(p, { question: d.pollQuestion.trim(), options: opts.map((title, i) => ({ _id: (p.options[i] || {})._id || S.oid(), title })) });
    }
    else fail('INVALID_ACTION', 'Unknown poll action');
    S.push(chanOf(p.moduleType, p.moduleId), p.moduleType, p.moduleId, 'POLL', a === 'DELETE' || a === 'UNPUBLISH' ? a : 'POLL', pollView(p), c.user._id);
    return { id: ev().id, pollId: p._id, updated: true };
  };
  route('common/create/poll', createPoll); route('poll/live-agenda/create', createPoll);
  route('common/list/poll', listPolls); route('poll/live/list', listPolls);
  route('common/vote/poll', vote); route('poll/agenda/vote', vote);
  route('common/action/poll', pollAction); route('poll/action', pollAction);

  // ---- Q&A (common/*question*, qna/*) ----
  const question = id => { const q = S.db.questions.find(x => x._id === id); if (!q) fail('QUESTION_NOT_FOUND', 'This question does not exist'); return q; };
  const qView = (q, me) => { const u = S.user(q.by); const anon = q.anonymous;
    return { _id: q._id, questionId: q._id, commentId: q._id, id: ev().id, event_id: ev().id, organiser_id: ev().organiserId, moduleType: q.moduleType, comment: q.text, answer: q.answer || '',
      answeredBy: q.answeredBy || '', likes: q.upvotes.length, isLiked: S.yes(me && q.upvotes.includes(me._id)), showOnScreen: q.onScreen ? 1 : 0, isApproved: 1, isActive: 1,
      isAnonymous: anon ? 1 : 0, userId: anon ? '' : q.by, localCreatedAt: q.at, status: q.status,
      user: anon ? null : { _id: u._id, firstName: u.firstName, lastName: u.lastName, profilePictures: pics(u), designation: u.designation } }; };
  const mod = d => ({ type: String(d.moduleType || 'SESSION').toUpperCase(), id: String(d.moduleId || d.agenda_id || d.feedId || '') });
  const ask = (d, c) => {
    if (!String(d.question || '').trim()) fail('REQUIRED', 'Write your question');
    const m = mod(d);
    const q = { _id: S.oid(), moduleType: m.type, moduleId: m.id, text: d.question.trim(), by: c.user._id, anonymous: [1, '1', true, 'YES'].includes(d.isAnonymous),
      upvotes: [], status: 'OPEN', at: S.now() };
    S.db.questions.push(q);
    S.push(chanOf(q.moduleType, q.moduleId), q.moduleType, q.moduleId, 'QNA', 'ASK', qView(q), c.user._id);
    return qView(q, c.user);
  };
  const sortQs = (list, sort) => list.sort(Number(sort) === 2 ? (a, b) => b.upvotes.length - a.upvotes.length : (a, b) => b.at - a.at);
  const listQs = (d, c) => {
    const m = mod(d);
    const all = sortQs(S.db.questions.filter(q => q.moduleType === m.type && q.moduleId === m.id && (d.status == null || Number(d.status) === (q.answer ? 1 : 0))), d.sort);
    const pg = S.page(all, d.currentPage || d.current_page, d.limit);
    return { id: ev().id, count: pg.total, totalPages: pg.totalPages, isAnonymous: true, list: pg.list.map(q => qView(q, c.user)) };
  };
  // Upvote (isUpvote) or answer (answer) or show on screen (action).
  const answer = (d, c) => {
    const q = question(d.questionId || d.id || d.commentId);
    if (d.isUpvote != null) {
      const on = [true, 1, '1', 'YES'].includes(d.isUpvote);
      q.upvotes = q.upvotes.filter(x => x !== c.user._id).concat(on ? [c.user._id] : []);
      S.push(chanOf(q.moduleType, q.moduleId), q.moduleType, q.moduleId, 'QNA', 'UPVOTE', Object.assign(qView(q), { upvoteStatus: on ? 'YES' : 'NO', user: c.user._id }), c.user._id);
      return { updated: true };
    }
    if (d.answer != null) { if (!String(d.answer).trim()) fail('REQUIRED', 'Write the answer'); q.answer = String(d.answer).trim(); q.answeredBy = S.name(c.user); q.status = 'ANSWERED'; }
    if (d.action != null) q.onScreen = Number(d.action) === 1;
    S.push(chanOf(q.moduleType, q.moduleId), q.moduleType, q.moduleId, 'QNA', d.answer != null ? 'ANSWER' : 'QUESTION_STATUS', qView(q), c.user._id);
    return { updated: true };
  };
  const delQ = (d, c) => {
    const q = question(d.questionId || d.id || d.commentId);
    if (q.by !== c.user._id && !c.user.speakerId) fail('NOT_ALLOWED', 'You cannot delete this question');
    S.db.questions = S.db.questions.filter(x => x !== q);
    S.push(chanOf(q.moduleType, q.moduleId), q.moduleType, q.moduleId, 'QNA', 'DELETE', { _id: q._id, commentId: q._id, questionId: q._id }, c.user._id);
    return { deleted: true };
  };
  const votes = d => {
    const q = question(d.questionId || d.id || d.commentId), pg = S.page(q.upvotes, d.currentPage, d.limit);
    const items = pg.list.map(id => { const u = S.user(id); return { _id: u._id, firstName: u.firstName, lastName: u.lastName, designation: u.designation, organisation_name: u.organisation, profilePictures: pics(u) }; });
    return { id: ev().id, total: pg.total, totalPages: pg.totalPages, list: items, items };
  };
  route('common/create/question', ask); route('qna/create-question', ask);
  route('common/list/question', listQs); route('qna/stream_live_qna', (d, c) => { const r = listQs(d, c); return Object.assign(r, { comments: r.list, commentList: r.list }); });
  route('common/answer/question', answer); route('qna/stream_qna_control', answer);
  route('common/delete/question', delQ); route('qna/delete-question', delQ);
  route('common/votes/get', votes); route('qna/votes/get', votes);
};
