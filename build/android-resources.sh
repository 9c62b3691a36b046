#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes into
# target/classes and runs Debian's aapt to make R for the app and for every AAR package.
set -euo pipefail
T=target
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
res_args=() ; pkgs=() ; asset_args=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "../../aar/$name.aar")
    if [ -d "$dir/res" ]; then
      # Debian's framework-res predates API 31: drop the resource folders of newer APIs
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
      # aapt is older than these AARs: rewrite what it cannot read (android:lStar, API 31, keeps its
      # styleable index under a plain attr so that R.styleable.ColorStateListItem_android_lStar stays)
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
        -e 's|<dimen name="([^"]*)">([0-9.]+)%</dimen>|<item type="dimen" format="fraction" name="\1">\2%</item>|' -e 's|"@id/|"@+id/|g' -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' -e '/android:lStar/d' -e 's/ android:lStar="[^"]*"//g'
      # aapt knows no <macro>: put each macro's value where it is used
      python3 - "$dir/res" <<'PY'
import pathlib, re, sys
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()))
if macros:
    for f in files:
        t = f.read_text()
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        n = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], n)
        if n != t:
            f.write_text(n)
PY
    fi
  fi
  [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unzipped" ] && (cd $T/classes && unzip -qo "../aar-x/$name/classes.jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true) && touch "$dir/.unzipped"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  # AAR assets (libphonenumber-android's metadata) go into the app's assets as in a Gradle merge
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -A src/main/assets "${asset_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
