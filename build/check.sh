#!/usr/bin/env bash
# Quick compile check of the Java sources with javac (no Kotlin), for development.
# Usage: build/check.sh OUTDIR   (needs one `mvn generate-sources` run first for target/classes)
out=${1:?outdir}; rm -rf "$out"; mkdir -p "$out/r"
cd "$(dirname "$0")/.."
res=(); for d in target/aar-x/*/res; do [ -n "$(ls -A $d 2>/dev/null)" ] && res+=(-S "$d"); done
extra=$(for d in target/aar-x/*/res; do [ -n "$(ls -A $d 2>/dev/null)" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d%/res}/AndroidManifest.xml" | head -1; done | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -J "$out/r" 2>&1 | grep -v skipping
excl=" $(sed -n 's|.*<exclude>\(.*\)</exclude>.*|\1|p' pom.xml | tr '\n' ' ') "
find src/main/java stubs "$out/r" -name '*.java' 2>/dev/null | while read -r f; do
  [[ "$excl" == *" ${f#src/main/java/} "* ]] || echo "$f"; done > "$out/files.txt"
javac -nowarn -Xmaxerrs 100000 -proc:none -d "$out/classes" -cp "target/classes:$(cat target/cp.txt)" @"$out/files.txt" > "$out/errors.txt" 2>&1
echo "$(grep -c 'error:' "$out/errors.txt") errors, in $out/errors.txt"
