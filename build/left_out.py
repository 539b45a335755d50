#!/usr/bin/env python3
"""Rewrites README.md's "Left out of the build" list: each first-commit source under
src/main/java that build/compiled.txt does not name, grouped by folder. A reason other than
"not compiled yet" comes from build/left-out-reasons.txt ("path<TAB>reason" lines)."""
import os, subprocess

os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True,
                       text=True, check=True).stdout.split()[0]
tracked = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"],
                         capture_output=True, text=True, check=True).stdout.split("\n")
compiled = {l.strip() for l in open("build/compiled.txt") if l.strip()}
reasons = {}
if os.path.exists("build/left-out-reasons.txt"):
    for line in open("build/left-out-reasons.txt"):
        if "\t" in line:
            path, reason = line.rstrip("\n").split("\t", 1)
            reasons[path] = reason
groups = {}
for path in tracked:
    rel = path[len("src/main/java/"):]
    if path and rel not in compiled:
        folder, name = os.path.split(rel)
        groups.setdefault(folder, []).append(name + (" (" + reasons[rel] + ")" if rel in reasons else ""))
lines = ["<!-- left-out:start (build/left_out.py writes this list) -->", ""]
for folder in sorted(groups):
    lines.append("- `%s/`: %s" % (folder, ", ".join(sorted(groups[folder]))))
lines += ["", "<!-- left-out:end -->"]
readme = open("README.md").read()
start, end = readme.find("<!-- left-out:start"), readme.find("<!-- left-out:end -->")
block = "\n".join(lines)
if start < 0:
    readme = readme.rstrip("\n") + "\n\n" + block + "\n"
else:
    readme = readme[:start] + block + readme[end + len("<!-- left-out:end -->"):]
open("README.md", "w").write(readme)
print(sum(len(v) for v in groups.values()), "first-commit sources left out")
