#!/usr/bin/env python3
"""Pins every resource defined under src/main/res to its value in activity/R.java.

Writes res/values/ids.xml (every @id/@+id that the resources use) and res/values/public.xml
(<public> for each defined resource that R.java names), so that Debian's aapt gives the resources
the ids the code was compiled against. Run by the build before aapt; prints the names R.java lacks.
"""
import os, re, sys

root = sys.argv[1] if len(sys.argv) > 1 else "."
res = os.path.join(root, "src/main/res")
rjava = open(os.path.join(root, "src/main/java/com/elrivo/activity/R.java"), encoding="utf-8").read()

r = {}
for block in re.finditer(r"static final class (\w+)\s*\{(.*?)\n\s*\}", rjava, re.S):
    for name, value in re.findall(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)", block.group(2)):
        r[(block.group(1), name)] = value

defined, ids = set(), set()
VALUE_TYPES = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
               "integer": "integer", "array": "array", "string-array": "array", "integer-array": "array",
               "plurals": "plurals", "attr": "attr"}
for folder in sorted(os.listdir(res)):
    kind = folder.split("-")[0]
    for fname in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, fname)
        text = open(path, encoding="utf-8", errors="replace").read() if fname.endswith(".xml") else ""
        ids.update(re.findall(r"@\+?id/(\w+)", text))
        if kind != "values":
            defined.add((kind, fname.split(".")[0]))
        elif fname not in ("public.xml", "ids.xml"):
            for tag, name in re.findall(r"<([\w-]+)\s[^>]*?name=\"([\w.]+)\"", text):
                if tag == "item":
                    continue
                if tag in VALUE_TYPES:
                    defined.add((VALUE_TYPES[tag], name))
defined.update(("id", i) for i in ids)

def write(name, lines):
    body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "".join(lines) + "</resources>\n"
    path = os.path.join(res, "values", name)
    if not os.path.exists(path) or open(path, encoding="utf-8").read() != body:
        open(path, "w", encoding="utf-8").write(body)

write("ids.xml", ["    <item type=\"id\" name=\"%s\"/>\n" % i for i in sorted(ids)])
pub, missing = [], []
for kind, name in sorted(defined):
    value = r.get((kind, name.replace(".", "_")))
    if value:
        pub.append("    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n" % (kind, name, value))
    elif kind != "id":
        missing.append("%s/%s" % (kind, name))
write("public.xml", pub)
if missing:
    print("not in R.java (no pinned id): " + " ".join(missing))
