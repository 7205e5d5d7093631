#!/usr/bin/env python3
"""Rewrites, in an unpacked AAR's res folder (target/ only), the resource forms that Debian's
older aapt can't read: <macro> values are put in place of their @macro/ references, <id/> becomes
<item type="id"/>, android:lStar and the formats given to android: attributes go, a dimen
without a unit becomes a float item, forward @id/
references become @+id/, and folders for API levels above the framework's (29) are dropped."""
import os
import re
import shutil
import sys

res = sys.argv[1]
for d in os.listdir(res):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro_re = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for p in files:
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        with open(p, encoding='utf-8') as f:
            macros.update(macro_re.findall(f.read()))


def expand(m):
    v = macros.get(m.group(1), m.group(0))
    return macro_ref.sub(expand, v) if '@macro/' in v else v


macro_ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
for p in files:
    with open(p, encoding='utf-8') as f:
        s = f.read()
    t = macro_re.sub('', s)
    t = macro_ref.sub(expand, t)
    t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', '', t)
    t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)
    t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
    t = re.sub(r'<dimen name="([^"]*)">(-?[0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)
    t = re.sub(r'<dimen name="([^"]*)">(-?[0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', t)
    t = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', t)
    if not os.path.basename(os.path.dirname(p)).startswith('values'):
        t = t.replace('"@id/', '"@+id/')
    if t != s:
        with open(p, 'w', encoding='utf-8') as f:
            f.write(t)
