#!/usr/bin/env python3
"""The Android steps Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. The staged build: links each source named in build/compiled.txt into target/staged-src.
2. AAR classes: unzips classes.jar and libs/*.jar of each AAR into target/classes
   (test-only AARs into target/test-classes).
3. Resources: Debian's aapt packages src/main/res with the libraries' res into
   target/resources.ap_ and writes R.java for the app and for each library package.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
STAGED = os.path.join(TARGET, "staged-src")
APP_PACKAGE = "com.app.campk12.coding"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def stage_sources():
    shutil.rmtree(STAGED, ignore_errors=True)
    os.makedirs(STAGED)
    with open(os.path.join(BASE, "build", "compiled.txt")) as listing:
        for line in listing:
            path = line.strip()
            if not path or path.startswith("#"):
                continue
            source = os.path.join(BASE, "src", "main", "java", path)
            if not os.path.isfile(source):
                sys.exit("build/compiled.txt names a missing file: " + path)
            link = os.path.join(STAGED, path)
            os.makedirs(os.path.dirname(link), exist_ok=True)
            if not os.path.lexists(link):
                os.symlink(source, link)


def unzip_classes(dest, work):
    """Unzips the AAR's classes into dest once; returns the paths it put there."""
    listing = os.path.join(work, ".unzipped-v3-" + os.path.basename(dest))
    if os.path.exists(listing):
        return set(open(listing).read().split("\n"))
    os.makedirs(dest, exist_ok=True)
    jars = [os.path.join(work, "classes.jar")]
    libs = os.path.join(work, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    members = set()
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if (member.endswith(".class") or member.endswith(".kotlin_module")) and not member.startswith("META-INF/versions/"):
                        z.extract(member, dest)
                        members.add(member)
    open(listing, "w").write("\n".join(sorted(members)))
    return members


def prune_stale_classes(dest, keep):
    """Deletes compiled classes left in dest by an earlier build (e.g. of a file no longer listed),
    so that only the listed sources and the libraries' classes can satisfy the compiler."""
    for folder, _, files in os.walk(dest):
        for f in files:
            if f.endswith(".class") or f.endswith(".kotlin_module"):
                path = os.path.join(folder, f)
                if os.path.relpath(path, dest).replace(os.sep, "/") not in keep:
                    os.remove(path)


def extract_aars():
    main_dir, test_dir = os.path.join(TARGET, "aar", "main"), os.path.join(TARGET, "aar", "test")
    main = sorted(f for f in os.listdir(main_dir) if f.endswith(".aar")) if os.path.isdir(main_dir) else []
    test = sorted(f for f in os.listdir(test_dir) if f.endswith(".aar")) if os.path.isdir(test_dir) else []
    libraries = []
    kept = {"classes": set(), "test-classes": set()}
    for name in main + [t for t in test if t not in main]:
        source = os.path.join(main_dir if name in main else test_dir, name)
        work = os.path.join(TARGET, "aar-x", name[:-4])
        if not os.path.isdir(work):
            with zipfile.ZipFile(source) as z:
                z.extractall(work)
        dest = "classes" if name in main else "test-classes"
        kept[dest] |= unzip_classes(os.path.join(TARGET, dest), work)
        if name in main:
            libraries.append(work)
    for dest, keep in kept.items():
        prune_stale_classes(os.path.join(TARGET, dest), keep)
    return libraries


QUALIFIER_API = re.compile(r"-v(\d+)$")


def rewrite_library_res(work):
    """Copies an AAR's res with the rewrites aapt 1 needs; returns the copy or None."""
    res = os.path.join(work, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        return None
    out = os.path.join(work, "res-aapt1")
    if os.path.isdir(out):
        return out
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(res)):
        m = QUALIFIER_API.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            dst = os.path.join(out, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(src, dst)
                continue
            text = open(src, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda x: macros.get(x.group(1), x.group(0)), text)
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(dst, "w", encoding="utf-8").write(text)
    return out


def library_package(work):
    manifest = open(os.path.join(work, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def read_symbols(path):
    symbols = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols.append(tuple(p.strip() for p in parts))
    return symbols


def write_r(package, symbols, final, path):
    by_type = {}
    for kind, rtype, name, value in symbols:
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = ["/* Generated by build/android.py from aapt's symbols. */", "package %s;" % package, "",
             "public final class R {"]
    modifier = "public static final " if final else "public static "
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for kind, name, value in by_type[rtype]:
            if kind == "int[]":
                lines.append("    %sint[] %s = %s;" % (modifier, name, value))
            else:
                lines.append("    %sint %s = %s;" % (modifier, name, value))
        lines.append("  }")
    lines.append("}")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def package_resources(libraries):
    gen, sym = os.path.join(TARGET, "aapt-gen"), os.path.join(TARGET, "aapt-sym")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(sym, exist_ok=True)
    res_dirs = []
    for work in sorted(libraries, key=os.path.basename):
        out = rewrite_library_res(work)
        if out:
            res_dirs += ["-S", out]
    app_res = os.path.join(BASE, "src", "main", "res")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
               "-S", app_res] + res_dirs + ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", sym,
               "-F", os.path.join(TARGET, "resources.ap_")]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("aapt failed:\n" + result.stdout + result.stderr)
    symbols = read_symbols(os.path.join(sym, "R.txt"))
    write_r(APP_PACKAGE, symbols, True, os.path.join(STAGED, *APP_PACKAGE.split("."), "R.java"))
    final = {(rtype, name): (kind, value) for kind, rtype, name, value in symbols}
    written = {APP_PACKAGE}
    for work in libraries:
        r_txt = os.path.join(work, "R.txt")
        if not os.path.isfile(r_txt):
            continue
        package = library_package(work)
        if package in written:
            continue
        written.add(package)
        own = []
        for kind, rtype, name, value in read_symbols(r_txt):
            if (rtype, name) in final:
                kind, value = final[(rtype, name)]
            elif kind == "int[]":
                value = "{ }"
            else:
                value = "0"
            own.append((kind, rtype, name, value))
        write_r(package, own, False, os.path.join(STAGED, *package.split("."), "R.java"))


if __name__ == "__main__":
    stage_sources()
    package_resources(extract_aars())
