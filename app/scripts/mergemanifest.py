#!/usr/bin/env python3
"""Poor man's manifest merger: app manifest + <application> children and <uses-permission> of every AAR manifest.
Same-named components (e.g. firebase's ComponentDiscoveryService) get their <meta-data> merged.
usage: mergemanifest.py APP_MANIFEST AARS_DIR APP_PACKAGE OUT"""
import os, sys, xml.etree.ElementTree as ET
A = 'http://schemas.android.com/apk/res/android'
ET.register_namespace('android', A); ET.register_namespace('tools', 'http://schemas.android.com/tools')
N = '{%s}name' % A
app_m, aars, pkg, out = sys.argv[1:5]
root = ET.parse(app_m).getroot()
app = root.find('application')
def full(n, p):
    return p + n if n.startswith('.') else n
comps = {(e.tag, full(e.get(N, ''), pkg)): e for e in app}
perms = {e.get(N) for e in root.findall('uses-permission')}
for a in sorted(os.listdir(aars)):
    f = os.path.join(aars, a, 'AndroidManifest.xml')
    if not os.path.isfile(f):
        continue
    txt = open(f, encoding='utf-8').read().replace('${applicationId}', pkg)
    lr = ET.fromstring(txt)
    lp = lr.get('package')
    for e in lr.findall('uses-permission'):
        if e.get(N) not in perms:
            perms.add(e.get(N)); root.insert(0, e)
    la = lr.find('application')
    if la is None:
        continue
    for e in la:
        e.set(N, full(e.get(N, ''), lp + '.' if not e.get(N, '').startswith('.') else lp))
        key = (e.tag, e.get(N))
        if key in comps:
            have = {(c.tag, c.get(N)) for c in comps[key]}
            for c in e:
                if (c.tag, c.get(N)) not in have:
                    comps[key].append(c)
        else:
            comps[key] = e; app.append(e)
ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)
print('mergemanifest: %d components, %d permissions' % (len(comps), len(perms)))
