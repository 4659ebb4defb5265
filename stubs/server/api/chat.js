// 1:1 chat (chat/*): conversations between two users, messages, reactions, deletion; new messages are also
// pushed over the socket to the addressee's channel chat_<userId>_<eventId>.
module.exports = (route, S) => {
  const { fail } = route;
  const user = u => ({ _id: u._id, user_id: String(u.user_id), user_name: S.name(u), firstName: u.firstName, lastName: u.lastName,
    designation: u.designation || '', organisation_name: u.organisation || '', profilePictures: S.pics(u) });
  const blocked = (a, b) => S.db.blocked.some(x => (x.by === a._id && x.user === b._id) || (x.by === b._id && x.user === a._id));
  const visible = (m, u) => !(m.deletedFor || []).includes(u._id);
  const chatOf = (u, id) => { const ch = S.db.chats.find(c => c.id === id && c.users.includes(u._id)); if (!ch) fail('CHAT_NOT_FOUND', 'This conversation does not exist'); return ch; };
  const reactions = m => Object.values(m.reactions || {}).reduce((a, t) => { const r = a.find(x => x.reactionType === t); if (r) r.count++; else a.push({ _id: String(t), reactionType: t, count: 1 }); return a; }, []);
  const item = (m, u) => ({ _id: m._id, messageType: 'text', message_unique_id: m._id, event_id: String(S.event().id),
    chat: { _id: m.chatId }, sender: Object.assign(user(S.user(m.from)), { user_id: m.from }), info: m.message, localCreatedAt: m.createdAt,
    createdAt: new Date(m.createdAt).toISOString(), reactions: reactions(m), __v: 0, selfSender: m.from === u._id,
    mediaId: m.mediaId || '', mediaProvider: m.mediaProvider || '' });

  // Sends a message, opening the conversation on the first one; used by chat/send-message and the socket's h-oneOnOne.
  S.sendChat = (u, d) => {
    let ch = d.chatId ? S.db.chats.find(c => c.id === d.chatId && c.users.includes(u._id)) : null;
    const to = S.user(ch ? ch.users.find(x => x !== u._id) || u._id : d.sendTo);
    if (!to) fail('USER_NOT_FOUND', 'Choose someone to write to');
    if (!String(d.message || '').trim() && !d.mediaId) fail('EMPTY_MESSAGE', 'Write a message first');
    if (blocked(u, to)) fail('BLOCKED', 'You cannot message this person');
    if (!S.can(u, to, 'message')) fail('NOT_ALLOWED', 'Messaging this person is not allowed at this event');
    if (!ch) ch = S.db.chats.find(c => c.users.includes(u._id) && c.users.includes(to._id));
    if (!ch) { ch = { id: S.oid(), users: [u._id, to._id], createdAt: S.now() }; S.db.chats.push(ch); }
    ch.deletedFor = [];
    const m = { _id: S.oid(), chatId: ch.id, from: u._id, message: String(d.message || ''), mediaId: d.mediaId || '', mediaProvider: d.mediaProvider || '',
      mediaType: d.mediaType || '', createdAt: S.now(), readBy: [u._id], reactions: {} };
    S.db.messages.push(m);
    const chan = S.channel('chat', to._id);
    const sender = user(u);
    const chat = { id: m._id, chatId: ch.id, to: to._id, from: sender, timestamp: m.createdAt, mediaId: m.mediaId, mediaProvider: m.mediaProvider, mediaType: m.mediaType };
    const inner = { chatId: ch.id, messageId: m._id, _id: m._id, userId: u._id, message: m.message, localCreatedAt: m.createdAt, senderDetail: sender, chat,
      mediaId: m.mediaId, mediaProvider: m.mediaProvider, mediaType: m.mediaType };
    const p = { senderId: u._id, userId: u._id, action: 'MESSAGE', type: 'chat', message: m.message, chat, data: inner, payload: { senderId: u._id, action: 'MESSAGE', message: m.message, data: inner } };
    S.broadcast(chan, { timeStamp: m.createdAt, eventId: String(S.event().id), organiserId: String(S.event().organiserId), context: 'oneToOneChat',
      contextId: ch.id, to: chan, uniqueId: chan, type: 'direct', data: p, payload: p });
    return { chatId: ch.id, messageId: m._id, _id: m._id, localCreatedAt: m.createdAt };
  };

  route('chat/get-users', (d, c) => {
    const me = c.user, dir = Number(d.sorting) === -1 || Number(d.sorting) === 2 ? -1 : 1;
    const list = S.db.users.filter(u => (u._id !== me._id || d.isShowLoggedinUser) && S.can(me, u, 'message') && !blocked(me, u) && S.match(S.name(u), d.input))
      .sort((a, b) => dir * S.name(a).localeCompare(S.name(b)));
    const pg = S.page(list, d.currentPage, d.limit, 0);
    return { currentPage: Number(d.currentPage) || 0, totalPages: pg.totalPages, userList: pg.list.map(u => ({ _id: u._id, user: user(u) })) };
  });

  route('chat/send-message', (d, c) => S.sendChat(c.user, d));

  route('chat/getChatMessages', (d, c) => {
    const me = c.user;
    let ch = d.chatId ? chatOf(me, d.chatId) : S.db.chats.find(x => x.users.includes(me._id) && x.users.includes(d.target));
    const target = S.user(ch ? ch.users.find(x => x !== me._id) || me._id : d.target);
    if (!target) fail('USER_NOT_FOUND', 'This person is not at the event');
    let msgs = ch ? S.db.messages.filter(m => m.chatId === ch.id && visible(m, me)).sort((a, b) => b.createdAt - a.createdAt) : [];
    // Older pages: after the last message already shown (by id or time), pages counted from 0 as the app does.
    const after = d.lastMessageId ? msgs.find(m => m._id === d.lastMessageId) : null;
    if (after) msgs = msgs.filter(m => m.createdAt < after.createdAt);
    else if (d.lastMessageTime) msgs = msgs.filter(m => m.createdAt < d.lastMessageTime);
    msgs.forEach(m => { if (!m.readBy.includes(me._id)) m.readBy.push(me._id); });
    const pg = S.page(msgs, after ? 0 : d.currentPage, d.limit, 0);
    return { chatId: ch ? ch.id : '', target: target._id, isBlocked: S.yes(blocked(me, target)), canMessage: S.yes(S.can(me, target, 'message') && !blocked(me, target)),
      currentPage: Number(d.currentPage) || 0, totalPages: pg.totalPages, list: pg.list.map(m => item(m, me)) };
  });

  // action 1 sets the reaction, 0 takes it off.
  route('chat/set-reaction', (d, c) => {
    const m = S.db.messages.find(x => x._id === d.messageId);
    if (!m || !S.db.chats.some(ch => ch.id === m.chatId && ch.users.includes(c.user._id))) fail('MESSAGE_NOT_FOUND', 'This message does not exist');
    if (Number(d.action) === 0) delete m.reactions[c.user._id]; else m.reactions[c.user._id] = Number(d.reaction) || 1;
    const r = item(m, c.user);
    return [Object.assign(r, { chat: m.chatId, sender: m.from })];
  });

  route('chat/getChatUsers', (d, c) => {
    const me = c.user, dir = Number(d.sort) === 1 ? 1 : -1;
    const rows = S.db.chats.filter(ch => ch.users.includes(me._id) && !(ch.deletedFor || []).includes(me._id)).map(ch => {
      const t = S.user(ch.users.find(x => x !== me._id) || me._id);
      const msgs = S.db.messages.filter(m => m.chatId === ch.id && visible(m, me)).sort((a, b) => b.createdAt - a.createdAt);
      const last = msgs[0];
      return { _id: ch.id, chat: ch.id, user: me._id, isBlocked: S.yes(blocked(me, t)), message: last ? last.message : '', lastSender: last ? last.from : '',
        lastMessageAt: last ? last.createdAt : ch.createdAt, lastSeenAt: last ? last.createdAt : ch.createdAt, readAt: S.now(),
        unRead: msgs.filter(m => !m.readBy.includes(me._id)).length,
        target: { _id: t._id, firstName: t.firstName, lastName: t.lastName, profilePictures: S.pics(t) } };
    }).filter(r => S.match(`${r.target.firstName} ${r.target.lastName}`, d.searchInput)).sort((a, b) => dir * (a.lastMessageAt - b.lastMessageAt));
    const pg = S.page(rows, d.pageNumber, d.pageSize, 0);
    return { currentPage: Number(d.pageNumber) || 0, totalPages: pg.totalPages, userChatList: pg.list };
  });

  route('chat/delete-chat', (d, c) => {
    const ids = d.chatIds || [];
    if (!ids.length) fail('REQUIRED', 'Choose a conversation');
    for (const id of ids) { const ch = chatOf(c.user, id); (ch.deletedFor = ch.deletedFor || []).push(c.user._id); }
    return { deleted: ids.length };
  });

  route('chat/delete-chat-data', (d, c) => {
    const ch = chatOf(c.user, d.chatId);
    let n = 0;
    for (const m of S.db.messages) if (m.chatId === ch.id && visible(m, c.user)) { (m.deletedFor = m.deletedFor || []).push(c.user._id); n++; }
    return { deleted: n };
  });
};
