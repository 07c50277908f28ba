#!/usr/bin/env python3
"""Android steps of the Maven build (stdlib only).

1. Copies the sources (src/main/java and stubs/) into one folder for kotlinc and javac, less the
   files named in the left-out list.
2. Unpacks each AAR's classes.jar and libs/*.jar into target/classes.
3. Rewrites the AARs' res/ folders so that Debian's aapt2 (framework-res of API 29) accepts them,
   then compiles and links one resource table with the app's ids pinned by --stable-ids.
4. Fails when a linked id differs from the checked-in R classes; deletes the generated R of the
   app's own packages (the checked-in ones are used).
5. Writes test_config.properties for Robolectric.
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def copy_sources(sources, left_out_file, dest):
    left_out = set()
    if os.path.exists(left_out_file):
        for line in open(left_out_file, encoding="utf-8"):
            line = line.strip()
            if line and not line.startswith("#"):
                left_out.add(line)
    if os.path.exists(dest):
        shutil.rmtree(dest)
    found = set()
    for root in sources:
        if not os.path.isdir(root):
            continue
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, root)
                shown = os.path.relpath(src, os.path.dirname(left_out_file))
                if shown in left_out:
                    found.add(shown)
                    continue
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(src, out)
    stale = left_out - found
    if stale:
        sys.exit("left-out list names files that do not exist: %s" % sorted(stale)[:5])


# Some served AARs (SmartRefreshLayout 2.1.0, ARouter 1.5.2) were built against the old support
# library and expect the build to jetify them; their class references are renamed here.
JETIFY = [
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/annotation/", "androidx/annotation/"),
]


def jetify(data):
    """Renames support-library classes in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + n]
            if b"android/support/" in text:
                for old, new in JETIFY:
                    text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out += data[pos:]
    return bytes(out)


def framework_attrs():
    out = subprocess.run(["aapt2", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"resource 0x01[0-9a-f]+ attr/(\S+)", out))


def api_of(folder):
    m = re.search(r"-v(\d+)(?:$|-)", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(path, fw_attrs, macros):
    text = open(path, encoding="utf-8").read()
    changed = False
    # <macro name="x">value</macro> is unknown to this aapt2: expand @macro/x in place.
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[m.group(1)] = m.group(2).strip()
    if "<macro" in text:
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        changed = True

    def missing(name):
        return name not in fw_attrs

    # styleable entries on framework attrs this table lacks: local attr with the same R field name
    def styleable_attr(m):
        name = m.group(1)
        if missing(name):
            return '<attr name="android_%s" format="reference|color|dimension|float|integer|boolean|string|enum|flags"/>' % name
        return m.group(0)

    new = re.sub(r'<attr name="android:([A-Za-z_]+)"\s*/>', styleable_attr, text)
    new = re.sub(r'<attr name="android:([A-Za-z_]+)"\s+format="[^"]*"\s*/>',
                 lambda m: styleable_attr(m) if missing(m.group(1)) else '<attr name="android:%s"/>' % m.group(1), new)
    # style items on framework attrs this table lacks are dropped
    new = re.sub(r'\s*<item name="android:([A-Za-z_]+)"[^>]*>[^<]*</item>',
                 lambda m: "" if missing(m.group(1)) else m.group(0), new)
    if new != text:
        text, changed = new, True
    if changed:
        open(path, "w", encoding="utf-8").write(text)


def rewrite_xml_attrs(path, fw_attrs):
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'\s+android:([A-Za-z_]+)="[^"]*"',
                 lambda m: "" if m.group(1) not in fw_attrs else m.group(0), text)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)


def expand_macros(path, macros):
    text = open(path, encoding="utf-8").read()
    new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)


def unpack_aars(aar_dir, out):
    classes = os.path.join(out, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not aar.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            names = z.namelist()
            package = None
            if "AndroidManifest.xml" in names:
                m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
                package = m.group(1).decode() if m else None
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    tmp = os.path.join(out, "aar-jars", aar + "-" + n.replace("/", "_"))
                    os.makedirs(os.path.dirname(tmp), exist_ok=True)
                    with open(tmp, "wb") as f:
                        f.write(z.read(n))
                    with zipfile.ZipFile(tmp) as j:
                        for e in j.namelist():
                            if e.endswith("/") or e.startswith("META-INF/") and not e.startswith("META-INF/services/"):
                                continue
                            dest = os.path.join(classes, e)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            data = j.read(e)
                            if e.endswith(".class") and not e.startswith(("androidx/", "android/")):
                                data = jetify(data)
                            with open(dest, "wb") as f:
                                f.write(data)
            res_entries = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            asset_entries = [n for n in names if n.startswith("assets/") and not n.endswith("/")]
            if res_entries or asset_entries:
                base = os.path.join(out, "aar-res", aar[:-4])
                if os.path.exists(base):
                    shutil.rmtree(base)
                for n in res_entries + asset_entries:
                    folder = n.split("/")[1] if n.startswith("res/") else ""
                    if folder and api_of(folder) > MAX_API:
                        continue
                    dest = os.path.join(base, n)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as f:
                        f.write(z.read(n))
                libs.append((base, package))
    return libs


def read_r(path):
    ids = {}
    cls = None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+)\s*\{", line)
        if m:
            cls = m.group(1)
            continue
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+);", line)
        if m and cls and cls != "styleable":
            ids[(cls, m.group(1))] = int(m.group(2), 0)
    return ids


def stable_ids(r_files, res, package, dest):
    """Pins every id of the checked-in R classes; styles take the dotted names that res/ defines."""
    styles = {}
    if os.path.isdir(res):
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                    for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(d, f), encoding="utf-8").read()):
                        styles[n.replace(".", "_")] = n
    lines = {}
    for path in r_files:
        for (cls, name), value in read_r(path).items():
            if cls == "style":
                name = styles.get(name, name)
            lines["%s:%s/%s" % (package, cls, name)] = value
    with open(dest, "w") as f:
        for k, v in sorted(lines.items()):
            f.write("%s = 0x%08x\n" % (k, v & 0xFFFFFFFF))


def main():
    p = argparse.ArgumentParser()
    p.add_argument("--aar-dir", required=True)
    p.add_argument("--out", required=True)
    p.add_argument("--manifest", required=True)
    p.add_argument("--res", required=True)
    p.add_argument("--assets")
    p.add_argument("--own-r", required=True)
    p.add_argument("--check-r", action="append", default=[])
    p.add_argument("--sources", action="append", default=[])
    p.add_argument("--left-out", required=True)
    p.add_argument("--src-copy", required=True)
    a = p.parse_args()

    copy_sources(a.sources, a.left_out, a.src_copy)
    libs = unpack_aars(a.aar_dir, a.out)
    fw_attrs = framework_attrs()

    work = os.path.join(a.out, "aapt")
    if os.path.exists(work):
        shutil.rmtree(work)
    os.makedirs(work)
    assets = os.path.join(work, "assets")
    os.makedirs(assets)
    compiled = []
    packages = []
    for i, (base, package) in enumerate(libs):
        res = os.path.join(base, "res")
        if os.path.isdir(os.path.join(base, "assets")):
            shutil.copytree(os.path.join(base, "assets"), assets, dirs_exist_ok=True)
        if not os.path.isdir(res):
            continue
        macros = {}
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                    rewrite_values(os.path.join(d, f), fw_attrs, macros)
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    path = os.path.join(d, f)
                    if not os.path.basename(d).startswith("values"):
                        rewrite_xml_attrs(path, fw_attrs)
                    expand_macros(path, macros)
        z = os.path.join(work, "lib%03d.zip" % i)
        r = subprocess.run(["aapt2", "compile", "--dir", res, "-o", z], capture_output=True, text=True)
        if r.returncode != 0:
            sys.exit("aapt2 compile failed for %s:\n%s" % (base, r.stderr))
        compiled.append(z)
        if package:
            packages.append(package)
    if a.assets and os.path.isdir(a.assets):
        shutil.copytree(a.assets, assets, dirs_exist_ok=True)
    if os.path.isdir(a.res):
        z = os.path.join(work, "app.zip")
        r = subprocess.run(["aapt2", "compile", "--dir", a.res, "-o", z], capture_output=True, text=True)
        if r.returncode != 0:
            sys.exit("aapt2 compile failed for the app's res:\n" + r.stderr)
        compiled.append(z)

    gen = os.path.join(a.out, "generated-sources", "aapt")
    if os.path.exists(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    own = a.own_r.split(",")
    extra = [pk for pk in dict.fromkeys(packages + own[1:]) if pk != own[0]]
    apk = os.path.join(a.out, "resources.ap_")
    ids = os.path.join(work, "stable-ids.txt")
    stable_ids(a.check_r, a.res, own[0], ids)
    cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "--manifest", a.manifest, "--java", gen,
           "--stable-ids", ids, "--auto-add-overlay", "--no-version-vectors", "-A", assets]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    for z in compiled:
        cmd += ["-R", z]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("aapt2 link failed:\n" + r.stderr)

    linked = read_r(os.path.join(gen, *own[0].split("."), "R.java"))
    bad, absent = [], set()
    for path in a.check_r:
        for key, value in read_r(path).items():
            if key not in linked:
                absent.add("%s/%s" % key)
            elif linked[key] != value:
                bad.append("%s.%s: linked 0x%08x, R.java 0x%08x" % (key[0], key[1], linked[key], value))
    if bad:
        sys.exit("linked ids differ from the checked-in R classes:\n" + "\n".join(bad[:40]))
    print("android_res: %d R names have no resource yet (listed in %s)" % (len(absent), os.path.join(work, "absent.txt")))
    with open(os.path.join(work, "absent.txt"), "w") as f:
        f.write("\n".join(sorted(absent)))
    for pk in own:
        path = os.path.join(gen, *pk.split("."), "R.java")
        if os.path.exists(path):
            os.remove(path)

    cfg = os.path.join(a.out, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath(a.manifest))
        f.write("android_resource_apk=%s\n" % os.path.abspath(apk))


if __name__ == "__main__":
    main()
