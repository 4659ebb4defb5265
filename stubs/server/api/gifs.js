// GIFs for the app's GIF picker (the Giphy stand-in under stubs/android/com/giphy asks here, so nothing outside
// is searched): the seed's catalogue, searched by title and tags, each GIF with its renditions. The images are
// the media placeholder (any GET outside /api/).
module.exports = (route, S) => {
  const { fail } = route;
  const image = (g, c, w) => {
    const width = w || g.width, height = Math.round(g.height * width / g.width);
    return { width, height, gifUrl: `${c.origin}/media/gifs/${g.id}.gif`, webPUrl: `${c.origin}/media/gifs/${g.id}.webp`, mp4Url: `${c.origin}/media/gifs/${g.id}.mp4` };
  };
  const media = (g, c) => ({ id: g.id, title: g.title, images: { original: image(g, c), fixedWidth: image(g, c, 200),
    fixedWidthSmall: image(g, c, 100), fixedHeight: image(g, c, Math.round(g.width * 200 / g.height)) } });

  route('gifs/search', (d, c) => {
    const q = String(c.query.q || '').trim().toLowerCase();
    const hits = S.db.gifs.filter(g => !q || g.title.toLowerCase().includes(q) || g.tags.some(t => t.includes(q)));
    const limit = Math.max(Number(c.query.limit) || 25, 1), offset = Math.max(Number(c.query.offset) || 0, 0);
    const page = hits.slice(offset, offset + limit);
    return { data: page.map(g => media(g, c)), pagination: { total: hits.length, count: page.length, offset } };
  }, { method: 'GET', open: true });

  route('gifs/:id', (d, c) => {
    const g = S.db.gifs.find(x => x.id === c.params.id);
    if (!g) fail('GIF_NOT_FOUND', 'No GIF with this id');
    return { data: media(g, c) };
  }, { method: 'GET', open: true });
};
